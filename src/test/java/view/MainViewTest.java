/*
 * Starts the whole program once for all tests and finds its visible main window among the open
 * frames. The tests check it through the package-visible list model, filter maps and details pane.
 * Each filter case clicks a box and then clicks it again, so the full list is back before the next
 * case. Clicks and selections run through invokeAndWait, so the listeners finish on the event
 * thread before results are read.
 */
package view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

import controller.MainClass;
import model.IGGlobal;

// Starts the program through MainClass.main on the virtual display and works its main window.
public class MainViewTest {
	private static MainView view;
	
	@BeforeClass
	public static void start(){
		MainClass.main(new String[0]);
		for (Frame f : Frame.getFrames())
			if (f instanceof MainView && f.isVisible())
				view = (MainView)f;
		// Fails at once if main returned without a visible MainView.
		assertNotNull(view);
	}
	
	private static List<String> names(){
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < view.listModel.size(); i++)
			names.add(view.listModel.get(i).toString());
		return names;
	}
	
	@Test
	public void listsEveryIntrinsicByBaseThenPrefixInItsTechColor(){
		// Sorted by the part after the prefix, so the add forms come before cmplt; equal bases
		// such as add_ps fall back to the prefix order _mm, _mm256, _mm512.
		assertEquals(Arrays.asList("_mm_add_epi32", "_mm_add_ps", "_mm256_add_ps", "_mm512_add_ps", "_mm_cmplt_ps",
			"_mm_cvtsi32_si128", "_mm_popcnt_u32"), names());
		assertEquals(Color.decode(IGGlobal.IG_MAIN_COLORLIST[1]), view.listModel.get(1).getColor());
		// Index 3 is _mm512_add_ps.
		assertEquals(Color.GRAY, view.listModel.get(3).getColor());
	}
	
	@Test
	public void eachBoxHidesExactlyItsIntrinsics() throws Exception {
		List<String> all = names();
		// Tech "Misc" belongs to the box labelled "Misc: AES, ...".
		Object[][] cases = {{0, "Misc", new String[]{"_mm_popcnt_u32"}},
			{1, "Integer", new String[]{"_mm_add_epi32", "_mm_cvtsi32_si128", "_mm_popcnt_u32"}},
			{2, "Compare", new String[]{"_mm_cmplt_ps"}}};
		for (Object[] c : cases){
			JCheckBox box = view.filters.get((Integer)c[0]).get(c[1]);
			SwingUtilities.invokeAndWait(box::doClick);
			List<String> expected = new ArrayList<String>(all);
			expected.removeAll(Arrays.asList((String[])c[2]));
			// Hiding removes entries but keeps the rest in their original order.
			assertEquals(expected, names());
			SwingUtilities.invokeAndWait(box::doClick);
			assertEquals(all, names());
		}
	}
	
	@Test
	public void selectionShowsDetailsWithMergedRows() throws Exception {
		SwingUtilities.invokeAndWait(() -> view.list.setSelectedIndex(names().indexOf("_mm_add_ps")));
		String text = view.details.getText();
		assertTrue(text.contains("Adds the four single-precision lanes"));
		assertTrue(text.contains("CPU A") && text.contains("CPU B"));
		
		// No latency entry for this instruction, so no table.
		SwingUtilities.invokeAndWait(() -> view.list.setSelectedIndex(names().indexOf("_mm512_add_ps")));
		assertFalse(view.details.getText().contains("<table"));
	}
}
