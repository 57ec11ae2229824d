/*
 * Turns a byte array into an uppercase hex string, which is stored once built and then returned by
 * getHexRepresentation or written to a file by save. One constructor puts a separator character
 * between byte pairs and the other packs the pairs together. Both map each byte's high and low
 * nibble to a digit through a switch. The main method prints a three-byte sample with a comma
 * separator.
 */
package com.tornevia.security.tools;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;

public class Binary2Plaintext {
		/**
		 * Set only in the constructors, so each instance holds the text for one fixed byte array.
		 */
		private String itsHexDump;

		/**
		 * Null or empty input gives an empty string. Otherwise the buffer holds two digits per
		 * byte plus l - 1 separators, so byte i fills slots 3i and 3i+1 and its separator, if any,
		 * fills slot 3i+2.
		 */
		public Binary2Plaintext(byte[] binary, char separator) {
			if (binary == null || binary.length == 0) {
				itsHexDump = new String();
				return;
			}
			int l = binary.length;
			char[] chararray = new char[l*2 + (l - 1)];
			for(int i=0; i<l; i++){
				byte currentbyte = binary[i];
				// The right shift sign-extends negative bytes and the 0x0F mask keeps just four
				// bits, so both nibbles fall in 0..15; for example, (byte)255 gives 15 and 15.
				byte firstnibble = (byte) ((currentbyte >> 4) & 0x0F);
				byte lastnibble = (byte) (currentbyte & 0x0F);
				switch(firstnibble){
					case 0:chararray[3*i] = '0';break;
					case 1:chararray[3*i] = '1';break;
					case 2:chararray[3*i] = '2';break;				
					case 3:chararray[3*i] = '3';break;
					case 4:chararray[3*i] = '4';break;
					case 5:chararray[3*i] = '5';break;
					case 6:chararray[3*i] = '6';break;
					case 7:chararray[3*i] = '7';break;				
					case 8:chararray[3*i] = '8';break;
					case 9:chararray[3*i] = '9';break;
					case 10:chararray[3*i] = 'A';break;
					case 11:chararray[3*i] = 'B';break;
					case 12:chararray[3*i] = 'C';break;				
					case 13:chararray[3*i] = 'D';break;
					case 14:chararray[3*i] = 'E';break;
					case 15:chararray[3*i] = 'F';break;
					default : System.out.println("found unknown byte " + firstnibble);
				}
				switch(lastnibble){
					case 0:chararray[3*i+1] = '0';break;
					case 1:chararray[3*i+1] = '1';break;
					case 2:chararray[3*i+1] = '2';break;				
					case 3:chararray[3*i+1] = '3';break;
					case 4:chararray[3*i+1] = '4';break;
					case 5:chararray[3*i+1] = '5';break;
					case 6:chararray[3*i+1] = '6';break;
					case 7:chararray[3*i+1] = '7';break;				
					case 8:chararray[3*i+1] = '8';break;
					case 9:chararray[3*i+1] = '9';break;
					case 10:chararray[3*i+1] = 'A';break;
					case 11:chararray[3*i+1] = 'B';break;
					case 12:chararray[3*i+1] = 'C';break;				
					case 13:chararray[3*i+1] = 'D';break;
					case 14:chararray[3*i+1] = 'E';break;
					case 15:chararray[3*i+1] = 'F';break;
					default : System.out.println("found unknown byte " + lastnibble);
				}
				// No separator follows the last byte, which matches the l - 1 separator slots
				// allocated.
				if (i+1 != l) {
					chararray[3*i+2] = separator;
				}
			}
			itsHexDump = new String(chararray);				
		}

		/**
		 * Without a separator, byte i fills slots 2i and 2i+1, and an empty array also yields an
		 * empty string.
		 */
		public Binary2Plaintext(byte[] binary) {
			if (binary == null) {
				itsHexDump = new String();
				return;
			}
			int l = binary.length;
			char[] chararray = new char[l*2];
			for(int i=0; i<l; i++){
				byte currentbyte = binary[i];
				byte firstnibble = (byte) ((currentbyte >> 4) & 0x0F);
				byte lastnibble = (byte) (currentbyte & 0x0F);
				switch(firstnibble){
					case 0:chararray[2*i] = '0';break;
					case 1:chararray[2*i] = '1';break;
					case 2:chararray[2*i] = '2';break;				
					case 3:chararray[2*i] = '3';break;
					case 4:chararray[2*i] = '4';break;
					case 5:chararray[2*i] = '5';break;
					case 6:chararray[2*i] = '6';break;
					case 7:chararray[2*i] = '7';break;				
					case 8:chararray[2*i] = '8';break;
					case 9:chararray[2*i] = '9';break;
					case 10:chararray[2*i] = 'A';break;
					case 11:chararray[2*i] = 'B';break;
					case 12:chararray[2*i] = 'C';break;				
					case 13:chararray[2*i] = 'D';break;
					case 14:chararray[2*i] = 'E';break;
					case 15:chararray[2*i] = 'F';break;
					default : System.out.println("found unknown byte " + firstnibble);
				}
				switch(lastnibble){
					case 0:chararray[2*i+1] = '0';break;
					case 1:chararray[2*i+1] = '1';break;
					case 2:chararray[2*i+1] = '2';break;				
					case 3:chararray[2*i+1] = '3';break;
					case 4:chararray[2*i+1] = '4';break;
					case 5:chararray[2*i+1] = '5';break;
					case 6:chararray[2*i+1] = '6';break;
					case 7:chararray[2*i+1] = '7';break;				
					case 8:chararray[2*i+1] = '8';break;
					case 9:chararray[2*i+1] = '9';break;
					case 10:chararray[2*i+1] = 'A';break;
					case 11:chararray[2*i+1] = 'B';break;
					case 12:chararray[2*i+1] = 'C';break;				
					case 13:chararray[2*i+1] = 'D';break;
					case 14:chararray[2*i+1] = 'E';break;
					case 15:chararray[2*i+1] = 'F';break;
					default : System.out.println("found unknown byte " + lastnibble);
				}
			}
			itsHexDump = new String(chararray);				
		}		
		
		/**
		 * Creates or overwrites the file and writes the hex text with no trailing newline, using
		 * the platform default charset.
		 */
		public void save(File f) throws IOException {
			PrintStream ps = new PrintStream(new FileOutputStream(f));
			ps.print(itsHexDump);
			ps.close();
		}
		
		public String getHexRepresentation() {
			return itsHexDump;
		}
		
		public static void main(String[] args) {
			// Prints "bytes: 0A,02,FF".
			byte[] bytes = {10, 2, (byte)255};
			System.out.println("bytes: " + new Binary2Plaintext(bytes, ',').getHexRepresentation());
		}
}
