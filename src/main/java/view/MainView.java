/*
 * Builds the main window from prepared lists: three groups of check boxes, a colored list of
 * intrinsics and an HTML details pane. Every box change reruns filter, which rebuilds the list
 * model from the full intrinsic list. Selecting an entry shows its lazily built description.
 * Filter group g, the headings and the value array in filter all share the order tech, type,
 * category. The splash dialog, when given, only receives progress messages.
 */
package view;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BoxLayout;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

import model.IGGlobal;
import model.Intrinsic;
import model.IntrinsicWrapper;
import model.MnemonicLTList;

/**
 * The main window: check boxes that filter by tech, type and category, the list of intrinsics in
 * their tech colors, and the details of the selected one.
 */
public class MainView extends JFrame {
	private final List<IntrinsicWrapper> intrinsics;
	// One map per filter list, from the text before ':' of each label to its box.
	final List<Map<String, JCheckBox>> filters = new ArrayList<Map<String, JCheckBox>>();
	final DefaultListModel<IntrinsicWrapper> listModel = new DefaultListModel<IntrinsicWrapper>();
	final JList<IntrinsicWrapper> list = new JList<IntrinsicWrapper>(listModel);
	final JEditorPane details = new JEditorPane("text/html", "");
	
	public MainView(List<IntrinsicWrapper> intrinsics, List<Color> colors, List<String> techList, List<String> typeList,
			List<String> categoryList, MnemonicLTList mnemonicLTList, SplashJDialog splashJDialog){
		super(IGGlobal.getTitleFull() + " " + IGGlobal.getVersion());
		this.intrinsics = intrinsics;
		setSize(IGGlobal.MAIN_WINDOW_WIDTH, IGGlobal.MAIN_WINDOW_HEIGHT);
		
		if (splashJDialog != null)
			splashJDialog.setMessage("Building filters...");
		JPanel filterPanel = new JPanel();
		filterPanel.setLayout(new BoxLayout(filterPanel, BoxLayout.Y_AXIS));
		String[] headings = {"Technologies", "Types", "Categories"};
		// Index g ties each list to its heading here and to its map in filters.
		List<List<String>> lists = Arrays.asList(techList, typeList, categoryList);
		for (int g = 0; g < lists.size(); g++){
			filterPanel.add(new JLabel("<html><b>" + headings[g]));
			Map<String, JCheckBox> boxes = new HashMap<String, JCheckBox>();
			for (int j = 0; j < lists.get(g).size(); j++){
				String label = lists.get(g).get(j);
				JCheckBox box = new JCheckBox(label, true);
				// Only technology boxes get a color, taken by position, so colors must have at
				// least as many entries as techList.
				if (g == 0)
					box.setBackground(colors.get(j));
				box.addItemListener(e -> filter());
				// A label such as 'Misc: AES, ...' is keyed as 'Misc', the value an intrinsic's
				// tech holds; a label without ':' is its own key.
				boxes.put(label.split(":")[0], box);
				filterPanel.add(box);
			}
			filters.add(boxes);
		}
		
		if (splashJDialog != null)
			splashJDialog.setMessage("Listing intrinsics...");
		list.setCellRenderer(new DefaultListCellRenderer(){
			@Override
			public Component getListCellRendererComponent(JList<?> l, Object value, int index, boolean selected, boolean focus){
				super.getListCellRendererComponent(l, value, index, selected, focus);
				// Selected rows keep the selection background so the highlight stays visible.
				if (!selected)
					setBackground(((IntrinsicWrapper)value).getColor());
				return this;
			}
		});
		list.addListSelectionListener(e -> {
			IntrinsicWrapper w = list.getSelectedValue();
			details.setText(w == null ? "" : w.getDescription());
			// Moves the view back to the top of the new text.
			details.setCaretPosition(0);
		});
		details.setEditable(false);
		// All boxes start checked, so this first pass lists every intrinsic.
		filter();
		
		add(new JScrollPane(filterPanel), BorderLayout.WEST);
		add(new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(list), new JScrollPane(details)), BorderLayout.CENTER);
	}
	
	// Lists the intrinsics whose tech, type and category boxes are all checked; a value with no box hides nothing.
	private void filter(){
		// Entries are re-added in the order of intrinsics, so filtering never reorders the list.
		listModel.clear();
		for (IntrinsicWrapper w : intrinsics){
			Intrinsic i = w.getIntrinsic();
			String[] values = {i.getTech(), i.getType(), i.getCategory()};
			boolean shown = true;
			for (int g = 0; g < values.length; g++){
				JCheckBox box = filters.get(g).get(values[g]);
				shown &= box == null || box.isSelected();
			}
			if (shown)
				listModel.addElement(w);
		}
	}
	
	// Builds every description on a background thread; a selection before it gets there builds its own.
	public void passivelyLoadDescriptions(){
		Thread loader = new Thread(() -> {
			for (IntrinsicWrapper w : intrinsics)
				w.getDescription();
		});
		// As a daemon, this thread does not keep the JVM running on its own.
		loader.setDaemon(true);
		loader.start();
	}
}
