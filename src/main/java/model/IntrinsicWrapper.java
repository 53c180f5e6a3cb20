/*
 * Pairs an intrinsic with its display color and builds its HTML details once, on demand. The
 * details combine the intrinsic's own fields with rows looked up in the latency list. The cached
 * text is shared by the list selection and any background loader.
 */
package model;

import java.awt.Color;

/**
 * One entry of the main window's list: an intrinsic, its tech color and its details as HTML.
 */
public class IntrinsicWrapper {
	private final Intrinsic intrinsic;
	private final Color color;
	private final MnemonicLTList mnemonicLTList;
	/**
	 * Null until getDescription first runs, and written only inside that synchronized method, so
	 * two threads never build it twice.
	 */
	private String description;
	
	public IntrinsicWrapper(Intrinsic intrinsic, Color color, MnemonicLTList mnemonicLTList){
		this.intrinsic = intrinsic;
		this.color = color;
		this.mnemonicLTList = mnemonicLTList;
	}
	
	public Intrinsic getIntrinsic(){
		return intrinsic;
	}
	
	public Color getColor(){
		return color;
	}
	
	/**
	 * Built on first call and kept. The latency table comes from the instruction's entry in the
	 * mnemonic list; there is none without a list or an entry.
	 */
	public synchronized String getDescription(){
		if (description == null){
			Intrinsic i = intrinsic;
			StringBuilder sb = new StringBuilder("<html><h3>" + html(i.getSignature()) + "</h3>");
			String[][] fields = {{"Tech", i.getTech()}, {"Type", i.getType()}, {"Category", i.getCategory()},
				{"Instruction", i.getInstruction()}, {"Description", i.getDescription()}};
			for (String[] f : fields)
				sb.append("<b>" + f[0] + ":</b> " + html(f[1]) + "<br>");
			sb.append("<b>Operation:</b><pre>" + html(i.getOperation()) + "</pre>");
			
			// find binary-searches, so the list passed in must already be sortCombine'd.
			MnemonicLT lt = mnemonicLTList == null || i.getInstruction() == null ? null : mnemonicLTList.find(i.getInstruction());
			if (lt != null){
				sb.append("<table border=1><tr><th>Processor</th><th>Latency</th><th>Throughput</th></tr>");
				for (MnemonicLT.Lt r : lt.getLt())
					sb.append("<tr><td>" + r.getProc() + "</td><td>" + r.getLatency() + "</td><td>" + r.getThroughput() + "</td></tr>");
				sb.append("</table>");
			}
			description = sb.toString();
		}
		return description;
	}
	
	private static String html(String s){
		// '&' is replaced first so the '&' of each new '&lt;' is not escaped a second time.
		return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;");
	}
	
	@Override
	public String toString(){
		// The list's default renderer and the view test both show this text.
		return intrinsic.getName();
	}
}
