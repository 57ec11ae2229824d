/*
 * Holds option 19, a point in time stored as a count of seconds since 1900-01-01 00:00. encode
 * turns calendar fields into that count and getDateFromBytes turns the count back into a calendar.
 * The byte constructor chains to the calendar constructor, so parsed values are re-encoded.
 */
package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.panels.TimestampPanel;

import java.math.BigInteger;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.JPanel;

public class TLV_TFTPTimestamp
		extends TLV
{
	public final static String typeInfo				= "TFTP Server Timestamp";

	public final static String fullTypeInfo		= typeInfo.concat(" (19)"); 
	
	
	private GregorianCalendar itsDate = null;
	public TLV_TFTPTimestamp(GregorianCalendar d) throws InvalidLengthException, UnsupportedTypeException
	{
		this.setType(19);
		this.setData(encode(d));
		itsDate = d;
	}
	
	public TLV_TFTPTimestamp(byte[] val) throws InvalidLengthException, UnsupportedTypeException
	{
		this(getDateFromBytes(val));
	}
	
	/**
	 * Seconds from 1900 to the Java epoch: 25567 days (70 years of 365 days plus 17 leap days)
	 * times 86400.
	 */
	public static long secsFrom1900Till1970 = 2208988800L;
	private static GregorianCalendar getDateFromBytes(byte[] value)
	{
			// leading zero byte keeps the value unsigned
			byte[] val = new byte[value.length + 1];
			val[0] = 0x00;
			for (int i = 0; i < value.length; i++)
			{
				val[i+1] = value[i];
			}
			
			BigInteger big = new BigInteger(val);
				
			// A count equal to secsFrom1900Till1970 gives Date 0, the start of 1970.
			Date d = new Date(1000L * (big.longValue() - secsFrom1900Till1970));
			
			GregorianCalendar cal = new GregorianCalendar(1900 + d.getYear(), d.getMonth(), d.getDate(),
										d.getHours(), d.getMinutes(), d.getSeconds());
			
			// The Date getters give local-time fields; adding the offset in minutes moves them to
			// UTC wall-clock values. This matches encode, which reads the calendar fields with no
			// zone adjustment.
			cal.add(GregorianCalendar.MINUTE, d.getTimezoneOffset());
			return cal;
	}
	
	public void setDate(GregorianCalendar d) throws InvalidLengthException
	{
		this.setData(encode(d));
		itsDate = d;
	}
	
	public GregorianCalendar getDate()
	{
		return itsDate;
	}
	

	public String getShowValue()
	{
		return "Year " + itsDate.get(GregorianCalendar.YEAR) +
			   " Month " + (itsDate.get(GregorianCalendar.MONTH) + 1) +
			   " Day " + itsDate.get(GregorianCalendar.DAY_OF_MONTH) +
			   " Hour " + itsDate.get(GregorianCalendar.HOUR_OF_DAY) + 
			   " Min " + itsDate.get(GregorianCalendar.MINUTE) +
			   " Sec " + itsDate.get(GregorianCalendar.SECOND);
	}
	
	
	private byte[] encode(GregorianCalendar d)
	{
		int jaar = d.get(GregorianCalendar.YEAR);
		long seconds = 0L;
		
		// Years before 1900 cannot be counted forward from 1900, so four zero bytes are returned.
		if (jaar < 1900) return new byte[4];
		
		for (int i = 1900; i < jaar; i++)
		{
			if (d.isLeapYear(i)) 
			{
				// 31622400 is 366 days of 86400 seconds and 31536000 is 365 days; for 1901-01-01
				// 00:00:00 only 1900 is summed, which is not a leap year, giving 31536000.
				seconds += 31622400L;
			} else {
				seconds += 31536000L;
			}
		}
		
		// Calculate the day
		
		seconds += (d.get(GregorianCalendar.DAY_OF_YEAR) - 1) * 24 * 3600;
		seconds += (d.get(GregorianCalendar.HOUR_OF_DAY)) * 3600;
		seconds += (d.get(GregorianCalendar.MINUTE)) * 60;
		seconds += (d.get(GregorianCalendar.SECOND));

		return encodeLong(seconds);
	}

	public String getTypeInfo() 
	{
		return typeInfo;
	}
	
	public JPanel showGUI()
	{
		return new TimestampPanel(this);
	}
}
