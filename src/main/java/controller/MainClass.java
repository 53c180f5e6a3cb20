/*
 * Starts the application. It builds the fixed technology, type and category lists and shows an
 * optional splash. It then reads /data/doclist line by line and unmarshals each named XML resource
 * with JAXB. When enabled, it also loads latency and throughput data into a MnemonicLTList. Next
 * it sorts the intrinsics and wraps each one with a color chosen by its technology's position.
 * Finally it shows MainView, hides the splash and loads descriptions; any exception prints its
 * trace and exits.
 */
package controller;

import data.ResourceStub;

import java.awt.Color;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.WindowConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;

import model.IGGlobal;
import model.Intrinsic;
import model.IntrinsicList;
import model.IntrinsicWrapper;
import model.MnemonicLT;
import model.MnemonicLTList;

import view.MainView;
import view.SplashJDialog;

public class MainClass {
	/**
	 * This is the same array IGGlobal holds; entry j colors the technology at position j of
	 * techList, and both hold fifteen entries.
	 */
	private static final String[] colorList = IGGlobal.getMainColor();
	private static final String LatencyThroughputXML_LOCATION = IGGlobal.LatencyThroughputXML_LOCATION;
	private static final boolean showMnemonicLTInfo = IGGlobal.SHOW_MNEMONICLTINFO;
	private static final boolean showSplashWindow = IGGlobal.SHOW_SPLASH;
	
	public static void main(String[] args){
		// Use anti-aliased fonts.
		System.setProperty("awt.useSystemAAFontSettings","on");
		System.setProperty("swing.aatext", "true");
		
		// Order matters: an intrinsic's tech is matched against these entries by position, and
		// that position picks its color. For entries containing ':' only the text before it is
		// compared, so "Misc: AES, ..." matches the tech value "Misc".
		ArrayList<String> techList = new ArrayList<String>();
		techList.add("MMX");
		techList.add("SSE");
		techList.add("SSE2");
		techList.add("SSE3");
		techList.add("SSSE3");
		techList.add("SSE4.1");
		techList.add("SSE4.2");
		techList.add("AVX");
		techList.add("AVX2");
		techList.add("FMA");
		techList.add("Misc: AES, FP16C, POPCNT, RDRAND, RTM, ...");
		techList.add("Bit Manipulation: BMI, LZCNT");
		techList.add("OS: FSGSBASE, FXSR, XSAVE, ...");
		techList.add("SVML");
		techList.add("Other");
		
		ArrayList<String> typeList = new ArrayList<String>();
		typeList.add("Floating Point");
		typeList.add("Integer");
		typeList.add("Inter-Type");
		typeList.add("Other");
		
		ArrayList<String> categoryList = new ArrayList<String>();
		categoryList.add("Application-Targeted");
		categoryList.add("Arithmetic");
		categoryList.add("Bit Manipulation");
		categoryList.add("Cast");
		categoryList.add("Compare");
		categoryList.add("Convert");
		categoryList.add("General Support");
		categoryList.add("Load");
		categoryList.add("Logical");
		categoryList.add("Miscellaneous");
		categoryList.add("Move");
		categoryList.add("OS-Targeted");
		categoryList.add("Set");
		categoryList.add("Shift");
		categoryList.add("Store");
		categoryList.add("String Compare");
		
		// Use anti-aliased fonts.
		System.setProperty("swing.aatext", "true");
		
		try{
			SplashJDialog splashJDialog = null;
			
			if (showSplashWindow){
				splashJDialog = new SplashJDialog();
				if (splashJDialog != null)
					splashJDialog.setVisible(true);
			}

			// Get data/doclist from jar.
			URL url = ResourceStub.class.getResource("/data/doclist");
			
			// getResource returns null for a missing resource; throwing sends control to the catch
			// below, which exits.
			if (url == null)
				throw new IOException("Issue finding doc list");
			
			BufferedReader br = new BufferedReader (
				new InputStreamReader(url.openStream())
			);
			
			JAXBContext jaxbContext = JAXBContext.newInstance("model");
			Unmarshaller jaxbUnmarshaller = jaxbContext.createUnmarshaller();
			
			// Collect the Intrinsics from the doc files in data/ folder.
			List<Intrinsic> intrinList = new ArrayList<Intrinsic>();
			// Each line names one XML resource under /data/. A name that does not resolve makes
			// getResource return null, so openStream throws and the program exits through the
			// catch.
			for(String line = br.readLine(); line!=null; line = br.readLine()){
				InputStream in = ResourceStub.class.getResource("/data/"+line).openStream();
				// The cast requires every listed document to have an intrinsic_list root.
				IntrinsicList il = (IntrinsicList)jaxbUnmarshaller.unmarshal(in);
				in.close();

				intrinList.addAll(il.getIntrinsic());
			}
			
			// Close the IO stream.
			br.close();
			
			// If we're showing mnemonicLT info, populate mnemonicLTInfo.
			MnemonicLTList mnemonicLTList = null;
			if (showMnemonicLTInfo){				
				List<MnemonicLT> tmpMnemonicLTList = new ArrayList<MnemonicLT>();
				mnemonicLTList = new MnemonicLTList();
				jaxbUnmarshaller = jaxbContext.createUnmarshaller();
				
				InputStream ltStream = ResourceStub.class.getResource(LatencyThroughputXML_LOCATION).openStream();
				tmpMnemonicLTList.addAll(((MnemonicLTList)jaxbUnmarshaller.unmarshal(ltStream)).getMnemonicLTList());
				ltStream.close();
				
				mnemonicLTList.setMnemonicLTList(tmpMnemonicLTList);
				mnemonicLTList.sortCombine();
			}
			
			// Sort the intrinList by base, then by the name prefix up to the first '_' after position 0.
			Collections.sort(intrinList, new Comparator<Intrinsic>(){
				@Override
				public int compare(Intrinsic o1, Intrinsic o2) {
					int result;
					
					result = o1.getBase().toLowerCase().compareTo(o2.getBase().toLowerCase());
					
					// Ties on base compare the lowercased name up to the first '_' after position
					// 0: "_mm_add_ps" gives "_mm" (indexOf returns 3) and "_mm256_add_ps" gives
					// "_mm256" (6). A name with no such '_' gets -1, so substring throws.
					if (result == 0)
						result = o1.getName().toLowerCase().substring(0, o1.getName().indexOf('_', 1)).
								compareTo(o2.getName().toLowerCase().substring(0, o2.getName().indexOf('_', 1)));
					
					return result;
				}
			});
						
			// Get the list of colors to be used across all IntrinsicWrapper.
			List<Color> colors = new ArrayList<Color>();
			for(String c : colorList)
				colors.add(Color.decode(c));

			// Turn the IntrinList into IntrinList of IntrinsicWrapper.
			List<IntrinsicWrapper> newList = new ArrayList<IntrinsicWrapper>(intrinList.size());
			
			for(Intrinsic i : intrinList){
				int index = -1;
				// The loop stops at the first match; index stays -1 when no entry matches.
				for(int j=0; j<techList.size() && index==-1; j++){
					String tech = techList.get(j);
					if (tech.contains(":"))
						tech = tech.substring(0, tech.indexOf(":"));
					
					if (tech.equals(i.getTech()))
						index = j;					
				}
				
				Color c = null;
				// Unmatched technologies, and any position past the end of the color list, fall
				// back to gray.
				if (index >= 0 && index < colors.size())
					c = colors.get(index);
				else
					c = Color.GRAY;
				
				// mnemonicLTList is null here when latency and throughput info is disabled.
				newList.add(new IntrinsicWrapper(i, c, mnemonicLTList));
			}
			
			MainView mainView = new MainView(newList, colors, techList, typeList, categoryList, mnemonicLTList, splashJDialog);
			mainView.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
			mainView.setVisible(true);
			mainView.validate();
			
			// The splash is hidden only after the main view is visible and validated, so it covers
			// the whole load.
			if (splashJDialog != null)
				splashJDialog.setVisible(false);
			
			// Load descriptions passively so the GUI stays responsive.
			mainView.passivelyLoadDescriptions();
		}catch(Exception e){
			// Print the error and end the program, which also closes the splash.
			e.printStackTrace();
			System.exit(1);
		}
	}
}
