package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.ClassIDAlreadyUsedException;
import com.tornevia.security.configfile.exceptions.ClassIDException;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.panels.sub1panels.DOCS10_ClassIDPanel;
import com.tornevia.security.configfile.tlvs.TLV_DOCSIS_1_0_COS;

import javax.swing.JPanel;

/**
 * TLV Class-of-Service ID.
 * <BR>
 * This TLV represents Class-of-Service ID. type = 1 , length = 1, value = 1..16
 * (unique within the parent)
 * 
 * @see SubTLV
 */
public class DOCS10_ClassID extends SubTLV {

    public static final String typeInfo = "Class ID";

    public static final String fullTypeInfo = typeInfo + " (1)";

    /**
     * 0 means no ID has been registered yet. checkConstraints never accepts 0.
     */
    private int itsID = 0;

    /**
     * Creates a new DOCS10_ClassID and sets the supplied id; <br>
     * constraints are checked unless cheat mode is on.
     * 
     * @param parent
     *            the TLV_DOCSIS_1_0_COS that contains this object.
     * @param id
     *            the class id.
     * @exception InvalidLengthException
     *                when length is invalid.
     * @exception UnsupportedTypeException
     *                in case type is not supported.
     * @exception ClassIDException
     *                when classID is wrong.
     * @exception ClassIDAlreadyUsedException
     *                for duplicate classIDs.
     * @see TLV_DOCSIS_1_0_COS
     * @see com.tornevia.security.configfile.exceptions.UnsupportedTypeException
     * @see com.tornevia.security.configfile.exceptions.ClassIDException
     * @see com.tornevia.security.configfile.exceptions.ClassIDAlreadyUsedException
     */

    public DOCS10_ClassID(TLV parent, int id) throws InvalidLengthException, UnsupportedTypeException, ClassIDException, ClassIDAlreadyUsedException

    {
        super(parent);
        setType(1);
        setClassID(id);
    }

    /**
     * private helper method to check constraints.
     * 
     * @param id
     *            the class id.
     * @exception ClassIDException
     *                when classID is not in [1..16].
     * @exception ClassIDAlreadyUsedException
     *                for duplicate classIDs.
     * @see com.tornevia.security.configfile.exceptions.ClassIDException
     * @see com.tornevia.security.configfile.exceptions.ClassIDAlreadyUsedException
     */

    private void checkConstraints(int id) throws ClassIDException, ClassIDAlreadyUsedException {
        // Valid IDs are 1 to 16 inclusive.
        if (id < 1)
            throw new ClassIDException();
        if (id > 16)
            throw new ClassIDException();

        // The parent must be a TLV_DOCSIS_1_0_COS. Any other parent gives a ClassCastException
        // here and in setClassID.
        TLV_DOCSIS_1_0_COS parent = (TLV_DOCSIS_1_0_COS) getParent();
        if (id != itsID && parent.used(id))
            throw new ClassIDAlreadyUsedException(id);

    }

    /**
     * sets the id; constraints are checked unless cheat mode is on.
     * 
     * @param id
     *            the class id.
     * @exception InvalidLengthException
     *                when length is invalid.
     * @exception ClassIDException
     *                when classID is wrong.
     * @exception ClassIDAlreadyUsedException
     *                for duplicate classIDs.
     * @see com.tornevia.security.configfile.exceptions.ClassIDException
     * @see com.tornevia.security.configfile.exceptions.ClassIDAlreadyUsedException
     */
    public void setClassID(int id) throws ClassIDException, ClassIDAlreadyUsedException, InvalidLengthException

    {
        // Cheat mode skips only the range and duplicate checks. Encoding and the parent's ID
        // bookkeeping still run.
        if (!ConfigFile.getCheatMode())
            checkConstraints(id);
        // Encoding comes before the bookkeeping, so a failure here leaves the parent's used IDs
        // and itsID unchanged.
        setData(encodeInt1(id));
        TLV_DOCSIS_1_0_COS parent = (TLV_DOCSIS_1_0_COS) getParent();
        // Release the old ID before claiming the new one. On the first call the old ID is still 0.
        parent.removeUsedID(itsID);
        parent.addUsedID(id);
        // Updated last, so itsID keeps the old ID if any earlier step throws.
        itsID = id;
    }

    /**
     * Returns the class id.
     * 
     * @return the id.
     */
    public int getIntValue() {
        return itsID;
    }

    @Override
    public String getShowValue() {
        return "" + getIntValue();
    }

    /**
     * returns a short description.
     * 
     * @return the type information.
     */
    @Override
    public String getTypeInfo() {
        return typeInfo;
    }

    /**
     * shows the GUI <br>
     * 
     * @see com.tornevia.security.configfile.panels.sub1panels.DOCS10_ClassIDPanel
     */

    @Override
    public JPanel showGUI() {
        return new DOCS10_ClassIDPanel(this);
    } // gui

} // class
