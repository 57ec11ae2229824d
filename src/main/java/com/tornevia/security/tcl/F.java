/*
 * Derives hex-encoded keying material from a shared secret and a seed in two ways. The first is an
 * HMAC-SHA1 chain that emits 20-byte blocks until the requested byte count is covered. The second
 * is an AES-CTR keystream whose key folds the secret into 16 bytes and whose counter block starts
 * from the seed. Both static generators turn the secret into bytes with Plaintext2Binary and
 * return their bytes as Binary2Plaintext's hex string. The main method runs the AES generator,
 * then separately encrypts zeros with a key and IV given directly, and prints both results.
 */
package com.tornevia.security.tcl;

import com.tornevia.security.tools.Binary2Plaintext;
import com.tornevia.security.tools.Plaintext2Binary;
import com.tornevia.security.utils.CertUtils;
import com.tornevia.security.utils.DafKey;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.BitSet;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class F {	
	public F() {}
	
	/**
	 * Each loop round yields one 20-byte HMAC-SHA1 output, so the result length is requiredLength
	 * rounded up to a multiple of 20. For example, 32 gives two rounds, 40 bytes and 80 hex
	 * characters, while zero or a negative value gives an empty string.
	 */
	public static String generateKeyingMaterial(String SharedSecret, String seed, int requiredLength)
	   throws Exception {

		byte[] keying = new byte[0];
				
		int byteCount = requiredLength;
		Mac hmac = null;
		
		// If the first algorithm name is not available, the standard JCE name HmacSHA1 is
		// requested; a failure there propagates to the caller.
		try {
			hmac = Mac.getInstance("HMAC-SHA1");
		} catch (Exception e) {
			hmac = Mac.getInstance("HmacSHA1");
		}
		hmac.init(new DafKey(new Plaintext2Binary(SharedSecret).getBytes()));		
		hmac.update(seed.getBytes());
		// doFinal resets the Mac to its initialised key, so each later update starts a fresh MAC.
		// hmac2 begins as the MAC of the seed bytes, which use the platform default charset.
		byte[] hmac2 = hmac.doFinal();		

		while (byteCount > 0) {		
			// The output block MACs the current chain value joined with the seed through
			// CertUtils.appendAt and is added to keying. The chain value is then replaced by its
			// own MAC for the next round.
			hmac.update(CertUtils.appendAt(hmac2, seed.getBytes()));
			keying = CertUtils.appendAt(keying, hmac.doFinal());
			hmac.update(hmac2);
			hmac2 = hmac.doFinal();			
			byteCount -= 20;
		}

		return (new Binary2Plaintext(keying).getHexRepresentation());
	}
	
	/**
	 * Returns a new array holding the byte-wise XOR; unequal lengths throw, and both calls in this
	 * class pass 16-byte arrays.
	 */
	private static byte[] xor(byte[] one, byte[] two) throws Exception {
		if (one.length != two.length)
			throw new Exception("can't xor two bytearrays that haven't got the same length, l1 = " + one.length +
					", l2 = " + two.length);
		
		byte[] res = new byte[one.length];
		for (int i=0; i<res.length; i++) {
			res[i] = (byte)(one[i] ^ two[i]);
		}
		return res;
	}
	
	public static String generateKeyingMaterialwithAES(String SharedSecret, String seed, int requiredLength)
	   throws Exception {
		
		// 0xff0 is 4080 bytes.
		if (requiredLength > 0xff0) throw new Exception("can generate that amount of bytes, limited to 4080");
		
		byte[] blocknumbyte;
		
		byte[] keyb = new Plaintext2Binary(SharedSecret).getBytes();
		byte[] derivedkey = new byte[16];
		// Folds the secret into a 16-byte AES key by XORing successive 16-byte chunks, with the
		// last chunk zero-padded. For example, a 20-byte secret gives bytes 0-15 XOR (bytes 16-19
		// followed by 12 zero bytes).
		for (int i=0; i<keyb.length; i+=16) {
			byte[] temp = new byte[16];
			System.arraycopy(keyb, i, temp, 0, Math.min(16, keyb.length - i));
			derivedkey = xor(derivedkey, temp);
		}
		
		byte[] seedb = new Plaintext2Binary(seed).getBytes();
		byte[] derivedseed = new byte[16];
		// Seed bytes beyond 16 are dropped, and a shorter seed is zero-padded on the right.
		System.arraycopy(seedb, 0, derivedseed, 0, Math.min(16, seedb.length));
		
		int blocknum = 1; // CTR mode advances the counter itself, so only the first block number is set
		blocknumbyte = new byte[16];
		blocknumbyte[15] = (byte)(blocknum);				
		// The initial counter block is the seed with its last byte XORed with 1.
		byte[] iv = xor(derivedseed, blocknumbyte);
		
		SecretKeySpec keyspec = new SecretKeySpec(derivedkey, "AES");
		IvParameterSpec ivSpec = new IvParameterSpec(iv);	
		Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
		cipher.init(Cipher.ENCRYPT_MODE, keyspec, ivSpec);

		// Encrypting requiredLength zero bytes in CTR mode returns the raw keystream, so the hex
		// result has 2*requiredLength characters.
		ByteArrayInputStream bIn = new ByteArrayInputStream(new byte[requiredLength]);
		CipherInputStream cIn = new CipherInputStream(bIn, cipher);
		ByteArrayOutputStream bOut = new ByteArrayOutputStream();

		int ch;
		// read returns -1 only after the cipher has processed all the input, so every keystream
		// byte is collected.
		while ((ch = cIn.read()) >= 0) {
			bOut.write(ch);
		}
		
		byte[] cipherText = bOut.toByteArray();
		cIn.close();

		return (new Binary2Plaintext(cipherText).getHexRepresentation());
	}
	
	public static void main(String[] args) {
		try {			
			String keyaes = F.generateKeyingMaterialwithAES("53616520657274232034373839",
					new Binary2Plaintext("CMTS-EMIC".getBytes()).getHexRepresentation(), 32);
			System.out.println("key: " + new String(new Plaintext2Binary("53616520657274232034373839").getBytes()));
			System.out.println("keybytes: " + keyaes);
			
			BitSet bs = new BitSet();
			bs.set(4);
			bs.set(9);
			
			SecretKeySpec key = new SecretKeySpec(new Plaintext2Binary("53616520657274232034373839000000").getBytes(), "AES");
			IvParameterSpec ivSpec = new IvParameterSpec(new Plaintext2Binary("434D54532D454D494300000000000001").getBytes());
			Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
			System.out.println("input : " + new String(new byte[32]));
			Cipher cipher2 = Cipher.getInstance("AES/CTR/NoPadding");
			cipher.init(Cipher.ENCRYPT_MODE, key, ivSpec);
			cipher2.init(Cipher.ENCRYPT_MODE, key, ivSpec);

			ByteArrayInputStream bIn = new ByteArrayInputStream(new byte[32]);
			CipherInputStream cIn = new CipherInputStream(bIn, cipher);
			ByteArrayOutputStream bOut = new ByteArrayOutputStream();

			int ch;

			while ((ch = cIn.read()) >= 0) {
				bOut.write(ch);
			}
			cIn.close();

			byte[] cipherText = bOut.toByteArray();
			System.out.println("cipher: " + new Binary2Plaintext(cipherText).getHexRepresentation());
			// cipher2 was initialised with the same key and IV, so its hex output equals the first
			// 32 hex characters of the cipher line.
			System.out.println("cipher2: " + new Binary2Plaintext(cipher2.doFinal(new byte[16])).getHexRepresentation());

		} catch (Exception e) {
			System.out.println("exception: " + e);
		}		
	}

}
