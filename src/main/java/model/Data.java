/*
 * Wraps one tab-separated text row as instruction, processor, type and value strings.
 */
package model;

//holds one tab-separated row: instruction, operand, processor, type, value
public class Data{
	String instr;
	String type;
	String proc;
	String val;
	
	public Data(String line){
		// Fewer than five columns throws ArrayIndexOutOfBoundsException, and split drops trailing
		// empty columns, so an empty value column also throws.
		String[] parts = line.split("\t");
		instr = parts[0];
		if (parts[1].length() > 0)
			instr += " " + parts[1];
		proc = parts[2];
		type = parts[3];
		val = parts[4];
	}
	
	public String getInstr(){
		return instr;
	}
	
	public String getType(){
		return type;
	}
	
	public String getProc(){
		return proc;
	}
	
	public String getVal(){
		return val;
	}
}
