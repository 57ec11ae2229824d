/*
 * Computes multilinear hashes over hex strings. The message and key are split into 4-hex-digit
 * words read as signed 16-bit values, the pairwise products are summed modulo 65537, and the
 * result is shown as four hex digits. MMH16 adds a 16-bit pad and MMH16_sigma_1 omits it. MMH32
 * and MMH_sigma_n call the 16-bit routines repeatedly with the key shifted one word at a time and
 * concatenate the outputs. readString and showInt do the hex conversions, and add is a separate
 * fixed-width byte-array addition modulo a power of two.
 */
package com.tornevia.security.tcl;

import java.math.BigInteger;

public class MMH {
	
	/**
	 * Message and key are consumed four characters (one 16-bit word) at a time. Only the first
	 * message.length() key characters are used, and an empty message yields just the pad.
	 */
	public static String MMH16(String message, String mmhkey, String padding) throws Exception {
          // First some checks for integrity
          if ((message.length() % 4) != 0) {
        	  throw new Exception("Message length must be even");
          }
          if (mmhkey.length() < message.length()) {
        	   throw new Exception("Key length must be at least Message length");        	  
          }
          if (padding.length() != 4) {
        	   throw new Exception("Pad length must be 2");        	  
          }
          	int sum = 0;
          	for (int i=0; i<message.length(); i=i+4) {
          		int keyb = readString(mmhkey.substring(i, i+4));
           		int msgb = readString(message.substring(i, i+4));
           		
           		// Each operand lies in -32768..32767, so a product is at most 2^30 and the running
           		// sum fits in an int. Java's % keeps the sign, hence the correction that follows
           		// the loop.
           		sum = (sum + (keyb * msgb)) % 65537;
          	}		

       		sum = sum % 65537;	
       		if (sum < 0) sum += 65537;
       		int pa = readString(padding);

       		// res ranges from -32768 to 98303. showInt keeps only the low 16 bits, so the returned
       		// value is (sum + pad) mod 65536; for example, sum 65536 with pad 0 gives 0000.
       		int res = sum + pa;
       		return(showInt(res));		
	}

	public static String MMH_Mac(String message, String mmhkey, String padding) throws Exception {
		 return MMH16(message, mmhkey, padding);
	}
	
	/**
	 * Same sum as MMH16 but returned without a pad; the sum lies in 0..65536, and showInt shows
	 * 65536 as 0000.
	 */
	public static String MMH16_sigma_1(String message, String mmhkey) throws Exception {
	          // First some checks for integrity
	          if ((message.length() % 4) != 0) {
	        	  throw new Exception("Message length must be even");
	          }
	          if (mmhkey.length() < message.length()) {
	        	   throw new Exception("Key length must be at least Message length");        	  
	          }
	          	int sum = 0;
	          	for (int i=0; i<message.length(); i=i+4) {
	          		int keyb = readString(mmhkey.substring(i, i+4));
	           		int msgb = readString(message.substring(i, i+4));
	           		
	           		sum = (sum + (keyb * msgb)) % 65537;
	          	}		

	       		sum = sum % 65537;	
	       		if (sum < 0) sum += 65537;

	       		int res = sum;
	       		return(showInt(res));		
		}
	
	public static String MMH_sigma_n(String message, String mmhkey, int n) throws Exception {
		
		if ((message.length() % 4) != 0) {
      	  throw new Exception("Message length must be even");
        }
        if (mmhkey.length() < (message.length() + 4*(n-1))) {
      	   throw new Exception("Key length must be at least Message length + 2*(n-1), n = " + n);        	  
        }

		String res = "";
		// Output i uses the key window starting i words in. For an 8-character message and n = 3
		// the windows are characters 0-8, 4-12 and 8-16, and the result has 4n hex characters.
		for (int i=0; i<n; i++) {
			res = res.concat(MMH16_sigma_1(message, mmhkey.substring(4*i, 4*i + message.length())));
		}
		
		return res;
	}
	
	/**
	 * Operands are read as big-endian two's-complement numbers, so {0xff,0xff} is -1. The sum
	 * modulo 2^exponent is non-negative and is returned in exactly ceil(exponent/8) bytes.
	 */
	public static byte[] add(byte[] one, byte[] two, int exponent) throws Exception {
		if (one.length != two.length)
			throw new Exception("length of operandi is not equal, can't calculate MMH MAC");
		
		BigInteger arg1 = new BigInteger(one);
		BigInteger arg2 = new BigInteger(two);
		BigInteger bigtwo = new BigInteger("2");
		BigInteger res = arg1.add(arg2).mod(bigtwo.pow(exponent));
		
		byte[] resarray = res.toByteArray();
		byte[] returnarray = resarray.clone();
		int minlength =  (exponent % 8 == 0) ? (exponent / 8) : (exponent / 8) + 1;
		
		// Pad or trim the big-endian result to exactly minlength bytes
		if (resarray.length < minlength) {
			returnarray = new byte[minlength];
			// toByteArray drops leading zero bytes, so 1 with exponent 16 comes back as {0x01} and
			// is left-padded to {0x00,0x01}.
			System.arraycopy(resarray, 0, returnarray, returnarray.length - resarray.length, resarray.length);
		} else if (resarray.length > minlength) {
			returnarray = new byte[minlength];
			// A leading sign byte is dropped: 32768 with exponent 16 comes back as
			// {0x00,0x80,0x00} and is trimmed to {0x80,0x00}.
			System.arraycopy(resarray, resarray.length - returnarray.length, returnarray, 0, returnarray.length);
		}
		
		return returnarray;
	}
	
	/**
	 * Emits the low 16 bits as four uppercase hex digits, least significant first, each one
	 * prepended. For example, 44551 yields 7, 0, E, A and so gives AE07; a negative input is first
	 * moved up by 0x10000.
	 */
	private static String showInt(int i) {
		if (i < 0)
 		   i += 0x10000;
		String s = "";
		for (int j = 0; j < 4; j++) {
 		   int mod = i % 16;
 		   i = i / 16;
 		   if (0 <= mod && mod <= 9)
 		    s = "" + mod + s;
	       else
 		    switch (mod) {
 		     case 10: s = "A" + s; break;
 		     case 11: s = "B" + s; break;
 		     case 12: s = "C" + s; break;
 		     case 13: s = "D" + s; break;
 		     case 14: s = "E" + s; break;
 		     case 15: s = "F" + s; break;
 		    }
		}
		return s;
	}
	
	public static String returnMe(String s) {
		return s;
	}
	
	// Parses a hex string as a signed 16-bit value
	private static int readString(String hexv) {
		  // Each digit is added and then shifted, leaving one extra shift that is undone after the
		  // loop. For example, "ae07" builds 0xae070 and becomes 0xae07 = 44551, which is at least
		  // 0x8000 and so returns -20985. Every call in this class passes exactly four characters.
		  int total = 0;
	      for(int i=0; i<hexv.length(); i++) {
	    	  total += Character.digit(hexv.charAt(i), 16);
	    	  total <<= 4;	    	  
	      }
	      total >>= 4;
  		  if(total >= 0x8000)
  		      total -= 0x10000;	 
  		  return total;
	}
	
	public static String MMH32(String message, String mmhkey, String padding) throws Exception {
          // First some checks for integrity
          if ((message.length() % 4) != 0) {
        	  throw new Exception("Message length must be even");
          }
          if (mmhkey.length() < (message.length() + 4)) {
        	   throw new Exception("Key length must be at least Message length + 2");        	  
          }
          if (padding.length() != 8) {
        	   throw new Exception("Pad length must be 4");        	  
          }
       		// Both halves hash the same message, but the second uses the key shifted by one word,
       		// which is why the key needs four extra hex characters. The result is eight hex
       		// characters.
       		String first = MMH.MMH16(message, mmhkey, padding.substring(0, 4));
       		String last = MMH.MMH16(message, mmhkey.substring(4, mmhkey.length()), padding.substring(4, 8));
       		return (first + last);
	}
	
	public static void main(String[] args) {
		try{
			// BigInteger reads {0xff,0xff} as two's complement, so this prints -1.
			BigInteger bi = new BigInteger(new byte[]{(byte)0xff, (byte)0xff});
			System.out.println("bi: " + bi.intValue());
	
		 System.out.println("mmh16: " +
				 MMH.MMH16("4e6f77206973207468652074696d652e", "35904a8c1e296d7eb488e7f501a1a842", "ae07"));
		 
		 System.out.println("mmh32: " +
				 MMH.MMH32("4e6f77206973207468652074696d652e",
						    "35b9b7c224c2b971f86d77ae7fe25bd9740f", "bde1897b"));

		} catch (Exception e) {
			System.out.println("exception: " + e);
		}
	}

}
