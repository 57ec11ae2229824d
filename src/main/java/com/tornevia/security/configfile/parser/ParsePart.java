package com.tornevia.security.configfile.parser;

/**
 * One matched line of a textual config file: the table key it starts with, the value text that
 * follows "key:", and the TypeInfo the table holds for that key.
 */
public class ParsePart
{
  private String typeKey;
  /**
   * Kept as found after the key, so any leading space is still part of it. It is the empty string
   * when the line holds the key alone.
   */
  private String value;
  private TypeInfo typeInfo;

  /**
   * Constructor
   * @param key
   * @param val
   * @param info
   */
  public ParsePart(String key, String val, TypeInfo info)
  {
    typeKey = key;
    value = val;
    typeInfo = info;
  }

  public String getTypeKey()
  {
    return typeKey;
  }

  public String getValue()
  {
    return value;
  }

  public TypeInfo getTypeInfo()
  {
    return typeInfo;
  }
}
