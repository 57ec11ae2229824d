/*
 * Abstract base for service-flow TLVs. It holds the table of sub-type codes and two readers over
 * the sub-TLV list. Both readers fetch a single sub-type through getSubTypeTLVs and return a
 * default when there is no match. They throw when there is more than one match, and otherwise cast
 * the one match to its concrete class. A flow can also hold a ConfigFile reference that the caller
 * supplies.
 */
package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTypedTLV;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_QoSSet;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_Reference;

import java.util.ArrayList;

public abstract class TLV_ServiceFlow extends SubTypedTLV
{
	/**
	 * Several names share a code: CLASSNAME and ASF_QOS_PROFILE_NAME are both 4, the two max
	 * sustained rates are both 8, MAXIMUM_CONCATENATED_BURST and MAXIMUM_DOWNSTREAM_LATENCY are
	 * both 14, NOMINAL_POLLING_INTERVAL and DOWNSTREAM_RESEQUENCING are both 17, and the two peak
	 * rates are both 27. A lookup by one name therefore also returns sub-TLVs stored under the
	 * other. Two such names cannot both be case labels in one switch.
	 */
	public final static int REFERENCE 						= 1;
	public final static int IDENTIFIER 						= 2;
	public final static int CLASSNAME 						= 4;
	public final static int ASF_QOS_PROFILE_NAME 			= 4;
	public final static int QoS_PARAMETER_SET 				= 6;
	public final static int TRAFFIC_PRIORITY 				= 7;
	public final static int UPSTREAM_MAX_SUSTAINED_TRAFFIC_RATE 		= 8;
	public final static int DOWNSTREAM_MAX_SUSTAINED_TRAFFIC_RATE 		= 8;
	public final static int MAXIMUM_TRAFFIC_BURST 			= 9;
	public final static int MINIMUM_RESERVED_TRAFFIC_RATE 	= 10;
	public final static int ASSUMED_MINIMUM_RESERVED_RATE_PACKET_SIZE 	= 11;
	public final static int TIMEOUT_FOR_ACTIVE_QOS_PARAMETERS 		= 12;
	public final static int TIMEOUT_FOR_ADMITTED_QOS_PARAMETERS = 13;
	public final static int MAXIMUM_CONCATENATED_BURST = 14;
	public final static int MAXIMUM_DOWNSTREAM_LATENCY = 14;
	public final static int SCHEDULING_TYPE = 15;
	public final static int REQUEST_TRANSMISSION_POLICY = 16;
	public final static int NOMINAL_POLLING_INTERVAL = 17;
	public final static int DOWNSTREAM_RESEQUENCING = 17;
	public final static int TOLERATED_POLL_JITTER = 18;
	public final static int UNSOLICITED_GRANT_SIZE = 19;
	public final static int NOMINAL_GRANT_INTERVAL = 20;
	public final static int TOLERATED_GRANT_JITTER = 21;
	public final static int GRANTS_PER_INTERVAL = 22;
	public final static int IP_TYPE_OF_SERVICE_OVERWRITE = 23;
	public final static int UNSOLICITED_GRANT_TIME_REFERENCE = 24;
	public final static int MULTIPLIER_TO_CONTENTION_REQUEST = 25;
	public final static int MULTIPLIER_TO_NUMBER_OF_BYTES_REQUESTED = 26;
	public final static int UPSTREAM_PEAK_TRAFFIC_RATE = 27;
	public final static int DOWNSTREAM_PEAK_TRAFFIC_RATE = 27;
	public final static int REQUIRED_ATTRIBUTE_MASK = 31;
	public final static int FORBIDDEN_ATTRIBUTE_MASK = 32;
	public final static int ATTRIBUTE_AGGREGATION_RULE_MASK = 33;
	public final static int APPLICATION_ID = 34;
	public final static int BUFFER_CONTROL = 35;
	public final static int AGGREGATE_SF_REFERENCE = 36;
	public final static int MESP_REFERENCE = 37;
	public final static int SERVICE_FLOW_MATCHING_CRITERIA = 38;
	public final static int TO_IATC_PROFILE_NAME_REFERENCE = 39;
	public final static int AQM_ENCODINGS = 40;
	public final static int DATA_RATE_UNIT_SETTING = 41;
	public final static int LOW_LATENCY_AGGREGATE_SF_ENCODINGS = 42;
	public final static int VENDOR_SPECIFIC = 43;
	public final static int GUARANTEED_GRANT_INTERVAL = 44;
	public final static int GUARANTEED_GRANT_RATE = 45;
	public final static int GUARANTEED_REQUEST_INTERVAL = 46;
	public final static int ENHANCED_HQOS_INTRA_ASF_SCHEDULING_ENCODING = 47;
	public final static int ABSOLUTE_QUEUE_DEPTH_REQUEST_ENABLE = 48;
	public final static int PGS_ACTIVITY_DETECTION_DISABLE = 49;
	
	
	/**
	 * Stays null until setConfigFile is called, since nothing in this class assigns it.
	 */
	private ConfigFile itsConfigFile = null;
	
	public void setConfigFile(ConfigFile cfg) { itsConfigFile = cfg; }
	public ConfigFile getConfigFile() { return itsConfigFile; }
	

	/**
	 * Returns -1 if ServiceFlow contains no reference, throws exception if multiple references are found.
	 * 
	 * @return the service flow reference, or -1 if none is present
	 * @throws Exception if multiple references are found
	 */
	public int getReference() throws Exception
	{
		ArrayList<ISubTLV> subs = getSubTypeTLVs(REFERENCE);
		if (subs.size() == 0)
			return -1;
		else if (subs.size() > 1)
			throw new Exception("Error: multiple SF references found on a single service flow object!");
		// The cast assumes that any sub-TLV with type REFERENCE is an SF_Reference. Any other
		// class under that code would throw ClassCastException.
		SF_Reference ref = (SF_Reference)subs.iterator().next();
		return ref.getReference();
	}
	
	
	/**
	 * Returns an array of three booleans (index 0: provisioned, 1: admitted, 2: active)
	 * @throws Exception if multiple QoS parameter sets are found
	 */
	public boolean[] getQosSettings() throws Exception
	{
		// When there is no QoS set, the method returns a new boolean[3], which is all false. A
		// missing set therefore reads the same as a set with every flag off.
		ArrayList<ISubTLV> subs = getSubTypeTLVs(QoS_PARAMETER_SET);
		if (subs.size() == 0)
			return new boolean[3];
		else if (subs.size() > 1)
			throw new Exception("Error: multiple QoS references found on a single service flow object!");
		// Same single-match cast as in getReference, here to SF_QoSSet.
		SF_QoSSet ref = (SF_QoSSet)subs.iterator().next();
		boolean[] ret = new boolean[3];
		ret[0] = ref.getProvisioned();
		ret[1] = ref.getAdmitted();
		ret[2] = ref.getActive();
		return ret;
	}
}
