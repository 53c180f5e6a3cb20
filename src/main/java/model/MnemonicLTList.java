/*
 * Holds every entry of the latency file. sortCombine orders the entries without regard to case and
 * folds duplicates together, and find then binary-searches by mnemonic. find relies on that order,
 * so sortCombine must run first.
 */
package model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Binds the root mnemonic_lt_list element of the latency and throughput file.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
	"mnemonicLTList"
})
@XmlRootElement(name = "mnemonic_lt_list")
public class MnemonicLTList {

	private static final Comparator<MnemonicLT> BY_MNEMONIC =
		(a, b) -> a.getMnemonic().compareToIgnoreCase(b.getMnemonic());

	@XmlElement(name = "mnemonic_lt")
	protected List<MnemonicLT> mnemonicLTList;

	public List<MnemonicLT> getMnemonicLTList() {
		if (mnemonicLTList == null) {
			mnemonicLTList = new ArrayList<MnemonicLT>();
		}
		return this.mnemonicLTList;
	}

	public void setMnemonicLTList(List<MnemonicLT> mnemonicLTList) {
		this.mnemonicLTList = mnemonicLTList;
	}

	// Sorts by mnemonic, ignoring case, and merges the entries that share a mnemonic, rows together.
	public void sortCombine() {
		// Collections.sort is stable, so entries with the same mnemonic keep their file order and
		// their rows merge in that order.
		Collections.sort(getMnemonicLTList(), BY_MNEMONIC);
		List<MnemonicLT> combined = new ArrayList<MnemonicLT>();
		MnemonicLT last = null;
		for (MnemonicLT m : mnemonicLTList) {
			// For example, 'ADDPS xmm, xmm' followed by 'addps XMM, xmm' compares equal: the
			// second entry's rows join the first, whose spelling is kept.
			if (last != null && BY_MNEMONIC.compare(last, m) == 0)
				last.getLt().addAll(m.getLt());
			else
				combined.add(last = m);
		}
		mnemonicLTList = combined;
	}

	// The entry for a mnemonic, ignoring case, or null; the list must be sortCombine'd first.
	public MnemonicLT find(String mnemonic) {
		// binarySearch compares list elements, so the searched text is wrapped in a throwaway
		// entry.
		MnemonicLT key = new MnemonicLT();
		key.mnemonic = mnemonic;
		int index = Collections.binarySearch(getMnemonicLTList(), key, BY_MNEMONIC);
		// A negative index means no entry matched.
		return index < 0 ? null : mnemonicLTList.get(index);
	}

}
