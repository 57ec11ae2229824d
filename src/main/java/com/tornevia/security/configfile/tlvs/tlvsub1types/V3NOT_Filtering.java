/*
 * Wraps sub-TLV type 6, whose value is an ASN.1 object identifier from JSS. setOID stores the
 * identifier's encoded bytes as TLV data and keeps the object itself for getOID and display.
 * V3NOT_FilteringPanel edits it through this object.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.panels.sub1panels.V3NOT_FilteringPanel;

import javax.swing.JPanel;

import org.mozilla.jss.asn1.OBJECT_IDENTIFIER;

public class V3NOT_Filtering extends SubTLV {
    public static final String typeInfo = "Filtering Parameters";
    public static final String fullTypeInfo = typeInfo + " (6)";


    private OBJECT_IDENTIFIER itsOID = null;

    // constructor
    public V3NOT_Filtering(TLV parent, OBJECT_IDENTIFIER oid) throws Exception {
        super(parent);
        setType(6);

        setOID(oid);
    }

    // set oid
    public void setOID(OBJECT_IDENTIFIER oid) throws Exception{
        // No range or format check is made. A null oid throws NullPointerException before either
        // the data or the field changes.
        setData(oid.getEncoded());

        itsOID = oid;
    }

    // get oid
    public OBJECT_IDENTIFIER getOID() {
        return itsOID;
    }

    // get value
    public String getShowValue() {
        // Shows the identifier through OBJECT_IDENTIFIER.toString, so the text follows that
        // class's formatting.
        return "" + itsOID.toString();
    }

    // get type info
    public String getTypeInfo() {
        return typeInfo;
    }

    // show GUI
    public JPanel showGUI() {
        return new V3NOT_FilteringPanel(this);
    }
}
