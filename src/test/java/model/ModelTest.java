/*
 * Loads sample XML from the data resources through JAXB and checks the model against it. Each test
 * unmarshals its own copy, so sortCombine in one test does not affect another.
 */
package model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import javax.xml.bind.JAXBContext;

import org.junit.Test;

import data.ResourceStub;

// The latency list's sort, merge and lookup, a description without that list, and a latency row.
public class ModelTest {
	private static Object load(String name) throws Exception {
		// The context is built from the model package, and the absolute /data/ path is resolved
		// through ResourceStub's class.
		return JAXBContext.newInstance("model").createUnmarshaller().unmarshal(ResourceStub.class.getResource("/data/" + name));
	}
	
	@Test
	public void sortCombineSortsMergesAndFinds() throws Exception {
		MnemonicLTList list = (MnemonicLTList)load("LatencyThroughput.xml");
		list.sortCombine();
		List<MnemonicLT> entries = list.getMnemonicLTList();
		assertEquals(6, entries.size());
		for (int i = 1; i < entries.size(); i++)
			assertTrue(entries.get(i - 1).getMnemonic().compareToIgnoreCase(entries.get(i).getMnemonic()) < 0);
		// find ignores case, so this mixed-case text still matches; the entry it returns carries
		// two rows.
		assertEquals(2, list.find("addps XMM, xmm").getLt().size());
		assertNull(list.find("nop"));
	}
	
	@Test
	public void descriptionHasNoTableWithoutList() throws Exception {
		Intrinsic add = ((IntrinsicList)load("intrinsics.xml")).getIntrinsic().get(1);
		String description = new IntrinsicWrapper(add, null, null).getDescription();
		assertTrue(description.contains("_mm_add_ps"));
		// A null list skips the latency lookup, so no table is added.
		assertFalse(description.contains("<table"));
	}
	
	@Test
	public void dataLeavesOffAnEmptyOperand(){
		Data row = new Data("ADDPS\txmm, xmm\tCPU A\tLatency\t4");
		assertEquals("ADDPS xmm, xmm", row.getInstr());
		assertEquals("CPU A", row.getProc());
		assertEquals("Latency", row.getType());
		assertEquals("4", row.getVal());
		// An empty operand field leaves no trailing space after the mnemonic.
		assertEquals("RDTSC", new Data("RDTSC\t\tCPU A\tLatency\t20").getInstr());
	}
}
