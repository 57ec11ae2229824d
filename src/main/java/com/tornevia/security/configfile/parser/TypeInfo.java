/*
 * Holds parse metadata for one TLV type: whether it carries sub-TLVs, its numeric type, a
 * value-type label, and whether its length field takes two bytes. It is a plain value holder with
 * getters and setters.
 */
package com.tornevia.security.configfile.parser;

public class TypeInfo
{
  private boolean subtyped;
  private Integer type;
  private String valuetype;
  /**
   * Defaults to false, so the three-argument constructor describes a one-byte length field. No
   * setter exists, so only the four-argument constructor can set it.
   */
  private boolean twobytelen = false;
  /**
   * Constructor
   * @param sub
   * @param val
   * @param vtp
   */
  public TypeInfo(boolean sub, Integer val, String vtp)
  {
    subtyped = sub;
    type = val;
    valuetype = vtp;
  }
  
  /**
   * Constructor
   * @param sub
   * @param val
   * @param vtp
   * @param twobyte
   */
  public TypeInfo(boolean sub, Integer val, String vtp, boolean twobyte)
  {
    subtyped = sub;
    type = val;
    valuetype = vtp;
    twobytelen = twobyte;
  }
  
  public boolean isSubtyped()
  {
    return subtyped;
  }

  public void setSubtyped(boolean subtyped)
  {
    this.subtyped = subtyped;
  }

  public Integer getType()
  {
    return type;
  }

  public void setType(Integer type)
  {
    this.type = type;
  }

  public String getValuetype()
  {
    return valuetype;
  }

  public void setValuetype(String valuetype)
  {
    this.valuetype = valuetype;
  }

  public boolean getTwoByteLen()
  {
    return twobytelen;
  }
}
