/*
 * Converts configuration files between a text form and a binary TLV form, or prints a binary file
 * as text. Arguments starting with "-" are options, and only -cheat is accepted, anywhere on the
 * line. The remaining positional arguments start with the operation name. Any bad argument prints
 * usage and exits with status 1, as does any exception.
 */
package com.tornevia.configfile;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.parser.ConfigParser;
import com.tornevia.security.utils.CertUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public class CommandLine {

	public static void main(String[] args) {
		try {
			ConfigFile cfg = new ConfigFile();
			// This count still includes options; the count is checked again once options are
			// removed, allowing 2 to 5 positional arguments.
			if(args.length < 2 || args.length > 6){
				System.err.println("Invalid number of arguments");
				printUsageAndExit();
			}
			ArrayList<String> argslist = new ArrayList<String>();
			for(String arg: args){
				if(arg.startsWith("-")){
					// we have an option
					if(!arg.equals("-cheat")){
						System.err.println("unknown option "+arg+", only -cheat supported");
						printUsageAndExit();
					}
					else{
						// -cheat is applied to this first ConfigFile, and each repeat of the
						// option calls cheat again.
						cfg.cheat();
					}
				}
				else{
					// we have a mandatory argument
					argslist.add(arg);
				}
			}
			Iterator<String> argsit = argslist.iterator();
			// Example: "text2bin in.txt out.cfg s ext" gives five positional entries, the most
			// allowed, and "showfile in.cfg" gives the fewest, two.
			if(argslist.size() < 2 || argslist.size() > 5){
				System.err.println("Invalid number of arguments");
				printUsageAndExit();
			}
			String method=argsit.next();
			if(method.equals("text2bin")){
				String inputfile=argsit.next();
				// At least two positional entries exist, so the input name is always there and
				// only the output name needs checking. printUsageAndExit never returns.
				if(!argsit.hasNext()){
					System.err.println("text2bin requires at least input and output filename");
					printUsageAndExit();
				}
				String outputfile = argsit.next();
				// The input bytes are decoded with the platform default charset, parsed as text
				// and re-encoded. A new ConfigFile is built from that encoding and replaces the
				// one created above.
				cfg = new ConfigFile(ConfigParser.parseFromString(new String(CertUtils.readFile(new File(inputfile)))).getEncoded());
				// Optional third and fourth entries give the shared secret and the extended shared
				// secret. Without a third entry, a fixed default secret is used.
				if (argsit.hasNext()) {
					String sharedsecret = argsit.next();
					if (argsit.hasNext())
						cfg.saveTLV(outputfile, sharedsecret, argsit.next());
					else
						cfg.saveTLV(outputfile, sharedsecret);
				} else
					cfg.saveTLV(outputfile, "Euro");
			}
			else if(method.equals("bin2text")){
				String inputfile=argsit.next();
				if(!argsit.hasNext()){
					System.err.println("bin2text requires at least input and output filename");
					printUsageAndExit();
				}
				String outputfile = argsit.next();
				// bin2text and showfile do not read any positional entries after the ones they
				// need.
				cfg.readBinaryFile(inputfile);
				cfg.saveTXT(outputfile, ".");
			}
			else if(method.equals("showfile")){
				String inputfile=argsit.next();
				cfg.readBinaryFile(inputfile);
				System.out.println(cfg.writeToString("."));
			}
			else{
				System.err.println("unknown method "+method+", only text2bin, bin2text and showfile are implemented.");
				printUsageAndExit();
			}
		} catch (Exception e) {
            // Errors are printed and the process exits with a non-zero status.
            System.err.println("exception: " + e);
            System.exit(1);
		}
	}
	
	/**
	 * Used on error paths, so it exits with a non-zero status.
	 */
	public static void printUsageAndExit(){
		System.out.println("usage: java -classpath coupe.jar com.tornevia.configfile.CommandLine text2bin/bin2text/showfile [-cheat] inputfilename [outputfilename] [sharedsecret] [extendedsharedsecret]");
		System.out.println("e.g. 1: java -classpath coupe.jar com.tornevia.configfile.CommandLine text2bin basic.txt basic.cfg Euro ExtendedEuro");
        System.out.println("e.g. 2: java -classpath coupe.jar com.tornevia.configfile.CommandLine showfile basic.cfg");
        System.out.println("e.g. 3: java -classpath coupe.jar com.tornevia.configfile.CommandLine text2bin -cheat cfg_with_generics.txt generic.cfg Euro ExtendedEuro");
		System.exit(1);
	}

}
