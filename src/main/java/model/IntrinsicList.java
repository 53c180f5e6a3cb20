package model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Binds the root intrinsic_list element, whose repeated intrinsic children fill the field
 * directly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "intrinsic"
})
@XmlRootElement(name = "intrinsic_list")
public class IntrinsicList {

    @XmlElement(required = true)
    protected List<Intrinsic> intrinsic;

    /**
     * Gets the value of the intrinsic property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the intrinsic property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getIntrinsic().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Intrinsic }
     * 
     * 
     */
    public List<Intrinsic> getIntrinsic() {
        // Created on demand, so a file with no intrinsic elements gives an empty list, not null.
        // MainClass calls addAll on the result without checking.
        if (intrinsic == null) {
            intrinsic = new ArrayList<Intrinsic>();
        }
        return this.intrinsic;
    }

}
