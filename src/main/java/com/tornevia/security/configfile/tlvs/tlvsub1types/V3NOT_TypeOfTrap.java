package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.panels.sub1panels.V3NOT_TypeOfTrapPanel;

import javax.swing.JPanel;

/**
 * <p>
 * Title: Type of trap
 * </p>
 * 
 * <p>
 * Description: Represents what type of notification this trap receiver accepts.
 * </p>
 */
public class V3NOT_TypeOfTrap extends SubTLV {
	/**
	 * Type info
	 */
	public static final String typeInfo = "Type of trap";
	/**
	 * Full type info
	 */
	public static final String fullTypeInfo = typeInfo + " (3)";
	/**
	 * Starts at 1 so types[itsTypeOfTrap - 1] stays in range even before a type is set.
	 */
	private int itsTypeOfTrap = 1;

	/**
	 * Descriptions of the trap types 1 to 5
	 */
	public String[] types =
	{
			"SNMP v1 trap in an SNMP v1 packet",
			"SNMP v2c trap in an SNMP v2c packet",
			"SNMP inform in an SNMP v2c packet",
			"SNMP v2c trap in an SNMP v3 packet",
			"SNMP inform in an SNMP v3 packet"
	};

	/**
	 * Typeoftrap
	 * 
	 * @param parent
	 * @param type 1 to 5
	 * @throws Exception if type is out of range
	 */
	public V3NOT_TypeOfTrap(TLV parent, int type) throws Exception {
		super(parent);
		setType(3);
		setTypeOfTrap(type);
	}

	/**
	 * 1 to 5 matches the five entries of types. Anything outside would make getShowValue index
	 * past the array.
	 */
	private void checkConstraints(int type) throws Exception {
		if (type < 1) {
			throw new Exception("Type must be between 1 and 5");
		}

		if (type > 5) {
			throw new Exception("Type must be between 1 and 5");
		}
	}

	/**
	 * Set the type
	 * 
	 * @param type 1 to 5
	 * @throws Exception if type is out of range
	 */ 
 public void setTypeOfTrap(int type) throws Exception {
  checkConstraints(type);
  setData(encodeInt2(type));
  // Stored only after the range check and encoding succeed, so getShowValue always indexes a valid
  // entry.
  itsTypeOfTrap = type;
 }

 /**
  * Returns the type
  * 
  * @return - an integer representing type
  */   
 public int getTypeOfTrap() {
  return itsTypeOfTrap;
 }

	/**
	 * @see com.tornevia.security.configfile.AbstractTLV#getShowValue()
	 */
	@Override
	public String getShowValue() {
		// Trap types are 1-based and the array is 0-based: type 3 shows types[2], "SNMP inform in
		// an SNMP v2c packet".
		return "" + types[itsTypeOfTrap - 1];
	}

	/**
	 * Return the value of 'typeInfo'
	 */
	public String getTypeInfo() {
		return typeInfo;
	}

	/**
	 * @see com.tornevia.security.configfile.AbstractTLV#showGUI()
	 */
	@Override
	public JPanel showGUI() {
		return new V3NOT_TypeOfTrapPanel(this);
	}

}
