package com.tornevia.security.utils;

/**
 * DOCSIS versions a code file can be built or read for. DOCSIS 3.1 signs with SHA-256, the others
 * with SHA-1.
 */
public class DocsisMode {
	public static final int NOT_DEFINED = 0;
	public static final int DOCSIS_30 = 30;
	public static final int DOCSIS_31 = 31;
}
