/*
 * Maps one intrinsic from the XML data onto fields read through getters. JAXB fills the six text
 * fields from child elements in propOrder order, and name and tech from attributes. getBase
 * derives a shorter name from the full one.
 */
package model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Binds one intrinsic element: its name and tech attributes and its child elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
	"type", "category", "signature", "instruction", "description", "operation"
})
public class Intrinsic {

	// No annotation is needed here: field access binds each of these to a child element of the
	// same name.
	protected String type;
	protected String category;
	protected String signature;
	protected String instruction;
	protected String description;
	protected String operation;
	@XmlAttribute(name = "name", required = true)
	protected String name;
	@XmlAttribute(name = "tech")
	protected String tech;

	public String getType() {
		return type;
	}

	public String getCategory() {
		return category;
	}

	public String getSignature() {
		return signature;
	}

	public String getInstruction() {
		return instruction;
	}

	public String getDescription() {
		return description;
	}

	public String getOperation() {
		return operation;
	}

	public String getName() {
		return name;
	}

	public String getTech() {
		return tech;
	}

	// The name after its prefix, which runs up to the first '_' after position 0: "_mm_add_ps" gives "add_ps".
	public String getBase() {
		// With no '_' after the first character, indexOf gives -1 and the whole name comes back.
		return name.substring(name.indexOf('_', 1) + 1);
	}

}
