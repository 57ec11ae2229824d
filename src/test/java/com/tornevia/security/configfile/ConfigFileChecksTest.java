/*
 * Builds small binary configs from hex with t and cfg and asserts the error code that each check
 * on ConfigFile returns, or the message that checkASFs and checkMESPs throw. Each test changes one
 * thing in an otherwise valid file, so the code seen belongs to that change. t, cfg, flow and
 * classifier are shared with the GUI test.
 */
package com.tornevia.security.configfile;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.tornevia.security.tools.Plaintext2Binary;

import org.junit.jupiter.api.Test;

/** The consistency checks behind the Check button, one group of rules per check. */
public class ConfigFileChecksTest {

	/** One TLV as hex: type, length, then the value parts. */
	public static String t(int type, String... value) {
		String v = String.join("", value);
		// The length is the number of hex digits divided by two, so t(3, "01") gives "030101";
		// with two hex digits for the length, this fits values of up to 255 bytes.
		return String.format("%02x%02x", type, v.length() / 2) + v;
	}

	public static ConfigFile cfg(String... tlvs) throws Exception {
		// The TLVs plus the ff end byte go through Plaintext2Binary into the bytes that ConfigFile
		// parses.
		return new ConfigFile(new Plaintext2Binary(String.join("", tlvs) + "ff").getBytes());
	}

	static final String NAC = t(3, "01");
	static final String QOS = t(6, "07");
	/**
	 * Subtype 9 holding subtype 2 with value 0006; a classifier without it gives code 3.
	 */
	static final String IP = t(9, t(2, "0006"));

	static String flow(int type, int ref, String... extra) {
		// Flow references take two bytes, written as four hex digits.
		return t(type, t(1, String.format("%04x", ref)), QOS, String.join("", extra));
	}

	static String classifier(int type, int ref, int flow) {
		// Classifier references take one byte and the flow they name takes two.
		return t(type, t(1, String.format("%02x", ref)), t(3, String.format("%04x", flow)), IP);
	}

	/**
	 * Flow 1 of type 24, flow 2 of type 25, and a type-22 classifier naming flow 1.
	 */
	static final String FLOWS = NAC + flow(24, 1) + flow(25, 2) + classifier(22, 1, 1);

	@Test
	void consistentFilePassesEveryCheck() throws Exception {
		ConfigFile c = cfg(FLOWS, t(26, t(1, "01"), t(3, "0001"), t(7, "010203"), t(10, "03")));
		// These four checks return an error code, 0 when passing; checkASFs and checkMESPs throw
		// instead.
		assertEquals(0, c.checkCosFlows() + c.checkServiceFlows() + c.checkClassifiers() + c.checkPHS());
		assertDoesNotThrow(c::checkASFs);
		assertDoesNotThrow(c::checkMESPs);
	}

	@Test
	void classOfServiceNeedsClassIdAndPrivacy() throws Exception {
		assertEquals(1, cfg(NAC, t(4, t(7, "00"))).checkCosFlows());
		// Code 1 for a class of service missing subtype 1, code 2 for one missing subtype 7.
		assertEquals(2, cfg(NAC, t(4, t(1, "01"))).checkCosFlows());
	}

	@Test
	void serviceFlowNeedsReferenceQosAndPolicyUnlessBestEffort() throws Exception {
		assertEquals(1, cfg(NAC, t(24, QOS), flow(25, 2)).checkServiceFlows());
		assertEquals(2, cfg(NAC, t(24, t(1, "0001")), flow(25, 2)).checkServiceFlows());
		// Subtype 15 with value 3 gives code 3, while value 2 is let through with code 0.
		assertEquals(3, cfg(NAC, flow(24, 1, t(15, "03")), flow(25, 2)).checkServiceFlows());
		assertEquals(0, cfg(NAC, flow(24, 1, t(15, "02")), flow(25, 2)).checkServiceFlows());
	}

	@Test
	void classifierMustNameAnExistingFlowOfItsDirection() throws Exception {
		String flows = NAC + flow(24, 1) + flow(25, 2);
		assertEquals(1, cfg(flows, t(22, t(3, "0001"), IP)).checkClassifiers());
		assertEquals(2, cfg(flows, t(22, t(1, "01"), IP)).checkClassifiers());
		assertEquals(3, cfg(flows, t(22, t(1, "01"), t(3, "0001"))).checkClassifiers());
		assertEquals(4, cfg(flows, classifier(22, 1, 9)).checkClassifiers());
		// A type-22 classifier naming flow 2 gives code 5, and a type-23 one naming flow 1 gives
		// code 6: type 22 must name a type-24 flow and type 23 a type-25 flow.
		assertEquals(5, cfg(flows, classifier(22, 1, 2)).checkClassifiers());
		assertEquals(6, cfg(flows, classifier(23, 1, 1)).checkClassifiers());
		// An extra empty subtype 12 gives code 7.
		assertEquals(7, cfg(flows, t(22, t(1, "01"), t(3, "0001"), IP, t(12, ""))).checkClassifiers());
	}

	@Test
	void phsMustMatchItsClassifierAndFlow() throws Exception {
		String cl = t(1, "01"), sf = t(3, "0001"), field = t(7, "010203"), size = t(10, "03");
		// Each case drops or changes one PHS part: no classifier reference gives 1, no field gives
		// 3, a size of 4 for a three-byte field gives 5, an unknown classifier gives 6, an unknown
		// flow gives 7, an added subtype 9 gives 8, and a flow other than the classifier's gives
		// 10.
		assertEquals(1, cfg(FLOWS, t(26, sf, field, size)).checkPHS());
		assertEquals(3, cfg(FLOWS, t(26, cl, sf, size)).checkPHS());
		assertEquals(5, cfg(FLOWS, t(26, cl, sf, field, t(10, "04"))).checkPHS());
		assertEquals(6, cfg(FLOWS, t(26, t(1, "05"), sf, field, size)).checkPHS());
		assertEquals(7, cfg(FLOWS, t(26, cl, t(3, "0009"), field, size)).checkPHS());
		assertEquals(8, cfg(FLOWS, t(26, cl, sf, field, size, t(9, "ffff"))).checkPHS());
		assertEquals(10, cfg(FLOWS, t(26, cl, t(3, "0002"), field, size)).checkPHS());
	}

	@Test
	void aggregateFlowAndMespReferencesMustExist() throws Exception {
		ConfigFile asf = cfg(NAC, flow(24, 1, t(36, "0005")), flow(25, 2));
		assertEquals("US SF with ref 1 has ASF reference 5, but no such US ASF exists.",
				assertThrows(Exception.class, asf::checkASFs).getMessage());
		// Adding a type-70 TLV with reference 5 makes the same flow pass.
		assertDoesNotThrow(cfg(NAC, flow(24, 1, t(36, "0005")), flow(25, 2), t(70, t(1, "0005"))
				)::checkASFs);
		ConfigFile mesp = cfg(NAC, flow(24, 1, t(37, "0003")), flow(25, 2));
		assertEquals("SF with ref 1 has MESP reference 3, but no such MESP exists.",
				assertThrows(Exception.class, mesp::checkMESPs).getMessage());
		// A type-72 MESP holding only its reference fails for lack of a bandwidth profile.
		assertEquals("Found MESP with ref 3 without Bandwidth Profile",
				assertThrows(Exception.class, cfg(NAC, t(72, t(1, "0003")))::checkMESPs).getMessage());
	}
}
