/*
 * Holds one instruction form from the latency file and its per-processor rows. The wrapper builds
 * its details table from getLt, and sortCombine appends other entries' rows into it.
 */
package model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Binds one mnemonic_lt element: an instruction form and its latency and throughput per processor.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
	"lt"
})
public class MnemonicLT {

	protected List<MnemonicLT.Lt> lt;
	@XmlAttribute(name = "mnemonic", required = true)
	protected String mnemonic;

	public List<MnemonicLT.Lt> getLt() {
		// Created on demand so callers always get a live list they can add to, as sortCombine
		// does.
		if (lt == null) {
			lt = new ArrayList<MnemonicLT.Lt>();
		}
		return this.lt;
	}

	public String getMnemonic() {
		return mnemonic;
	}

	/**
	 * Binds one lt row.
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "")
	public static class Lt {

		/**
		 * Kept as text and printed as given in the details table.
		 */
		@XmlAttribute(name = "proc")
		protected String proc;
		@XmlAttribute(name = "latency")
		protected String latency;
		@XmlAttribute(name = "throughput")
		protected String throughput;

		public String getProc() {
			return proc;
		}

		public String getLatency() {
			return latency;
		}

		public String getThroughput() {
			return throughput;
		}

	}

}
