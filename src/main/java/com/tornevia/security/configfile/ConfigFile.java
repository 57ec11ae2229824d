package com.tornevia.security.configfile;

import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.TLVNotPresentException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.parser.ConfigParser;
import com.tornevia.security.configfile.tlvs.TLV_20Enable;
import com.tornevia.security.configfile.tlvs.TLV_AdvancedBandPlanSupport;
import com.tornevia.security.configfile.tlvs.TLV_AdvancedDiplexerBandEdge;
import com.tornevia.security.configfile.tlvs.TLV_BaselinePrivacy;
import com.tornevia.security.configfile.tlvs.TLV_CMSSHServerConfigurationSettings;
import com.tornevia.security.configfile.tlvs.TLV_CM_Upstream_AQM_Disable;
import com.tornevia.security.configfile.tlvs.TLV_COCVC;
import com.tornevia.security.configfile.tlvs.TLV_COCVCChain;
import com.tornevia.security.configfile.tlvs.TLV_CPEEthernetMac;
import com.tornevia.security.configfile.tlvs.TLV_CVC;
import com.tornevia.security.configfile.tlvs.TLV_CVCChain;
import com.tornevia.security.configfile.tlvs.TLV_CmMic;
import com.tornevia.security.configfile.tlvs.TLV_CmtsMic;
import com.tornevia.security.configfile.tlvs.TLV_DOCSISSyncConfigurations;
import com.tornevia.security.configfile.tlvs.TLV_DOCSIS_1_0_COS;
import com.tornevia.security.configfile.tlvs.TLV_DTPMode;
import com.tornevia.security.configfile.tlvs.TLV_DUTFiltering;
import com.tornevia.security.configfile.tlvs.TLV_DefaultUpstreamTargetBufferConfiguration;
import com.tornevia.security.configfile.tlvs.TLV_DiplexerBandEdge;
import com.tornevia.security.configfile.tlvs.TLV_DistributedHQoSEnable;
import com.tornevia.security.configfile.tlvs.TLV_DocsisV3NotificationReceiver;
import com.tornevia.security.configfile.tlvs.TLV_DownstreamAggregateServiceFlow;
import com.tornevia.security.configfile.tlvs.TLV_DownstreamChannelList;
import com.tornevia.security.configfile.tlvs.TLV_DownstreamFrequencyConfiguration;
import com.tornevia.security.configfile.tlvs.TLV_DownstreamPacketClassifier;
import com.tornevia.security.configfile.tlvs.TLV_DownstreamServiceFlow;
import com.tornevia.security.configfile.tlvs.TLV_Downstream_EHQoS_ASF;
import com.tornevia.security.configfile.tlvs.TLV_ERouter;
import com.tornevia.security.configfile.tlvs.TLV_ESTB;
import com.tornevia.security.configfile.tlvs.TLV_EnergyManagement;
import com.tornevia.security.configfile.tlvs.TLV_ExtensionField;
import com.tornevia.security.configfile.tlvs.TLV_Generic;
import com.tornevia.security.configfile.tlvs.TLV_LLDDisable;
import com.tornevia.security.configfile.tlvs.TLV_MESP;
import com.tornevia.security.configfile.tlvs.TLV_MacAddressLearningControlEncoding;
import com.tornevia.security.configfile.tlvs.TLV_MacAging;
import com.tornevia.security.configfile.tlvs.TLV_ManagementEventControl;
import com.tornevia.security.configfile.tlvs.TLV_MaxCPE;
import com.tornevia.security.configfile.tlvs.TLV_MaxClassifier;
import com.tornevia.security.configfile.tlvs.TLV_Mib;
import com.tornevia.security.configfile.tlvs.TLV_MulticastMacAddress;
import com.tornevia.security.configfile.tlvs.TLV_NetworkAccessControl;
import com.tornevia.security.configfile.tlvs.TLV_NetworkTimingProfile;
import com.tornevia.security.configfile.tlvs.TLV_PHS;
import com.tornevia.security.configfile.tlvs.TLV_PTPAddressConfigurations;
import com.tornevia.security.configfile.tlvs.TLV_PacketClassifier;
import com.tornevia.security.configfile.tlvs.TLV_PrivacyEnable;
import com.tornevia.security.configfile.tlvs.TLV_SNMPWriteAccessControl;
import com.tornevia.security.configfile.tlvs.TLV_SecurityConfigurationSettings;
import com.tornevia.security.configfile.tlvs.TLV_ServiceFlow;
import com.tornevia.security.configfile.tlvs.TLV_SnmpV3KickStart;
import com.tornevia.security.configfile.tlvs.TLV_SoftwareUpgradeFilename;
import com.tornevia.security.configfile.tlvs.TLV_SoftwareUpgradeServer;
import com.tornevia.security.configfile.tlvs.TLV_SubCPEIPv6List;
import com.tornevia.security.configfile.tlvs.TLV_SubControl;
import com.tornevia.security.configfile.tlvs.TLV_SubGroups;
import com.tornevia.security.configfile.tlvs.TLV_SubTable;
import com.tornevia.security.configfile.tlvs.TLV_TFTPProvisionedModem;
import com.tornevia.security.configfile.tlvs.TLV_TFTPTimestamp;
import com.tornevia.security.configfile.tlvs.TLV_TelephoneSettings;
import com.tornevia.security.configfile.tlvs.TLV_TestEnable;
import com.tornevia.security.configfile.tlvs.TLV_UNI_Encodings;
import com.tornevia.security.configfile.tlvs.TLV_UpstreamAggregateServiceFlow;
import com.tornevia.security.configfile.tlvs.TLV_UpstreamChannelID;
import com.tornevia.security.configfile.tlvs.TLV_UpstreamPacketClassifier;
import com.tornevia.security.configfile.tlvs.TLV_UpstreamServiceFlow;
import com.tornevia.security.configfile.tlvs.TLV_Upstream_EHQoS_ASF;
import com.tornevia.security.configfile.tlvs.TLV_VendorSpecific;
import com.tornevia.security.configfile.tlvs.docsis30.TLV_ChannelAssignmentConfigurationSettings;
import com.tornevia.security.configfile.tlvs.docsis30.TLV_SnmpCpeAccessControl;
import com.tornevia.security.configfile.tlvs.docsis30.TLV_Snmpv1v2cCoexistence;
import com.tornevia.security.configfile.tlvs.docsis30.TLV_Snmpv3AccessView;
import com.tornevia.security.configfile.tlvs.docsis30.TLV_SoftwareUpgradeIPv6TftpServer;
import com.tornevia.security.configfile.tlvs.docsis30.TLV_StaticMulticastSessionEncoding;
import com.tornevia.security.configfile.tlvs.docsis30.TLV_SubscriberMgmtControlMaxCpeIpv6Addresses;
import com.tornevia.security.configfile.tlvs.docsis30.TLV_SubscriberMgmtCpeIpv6PrefixList;
import com.tornevia.security.configfile.tlvs.docsis30.TLV_TftpProvisionedModemIpv6Address;
import com.tornevia.security.configfile.tlvs.docsis30.TLV_UpstreamDropClassifier;
import com.tornevia.security.configfile.tlvs.docsis30.TLV_UpstreamDropClassifierGroupId;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_ClassifierReference;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_IPPacketClassification;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_ServiceFlowReference;
import com.tornevia.security.configfile.tlvs.tlvsub1types.ExtensionField_ExtendedCmtsMic;
import com.tornevia.security.configfile.tlvs.tlvsub1types.PHS_ClassifierReference;
import com.tornevia.security.configfile.tlvs.tlvsub1types.PHS_Field;
import com.tornevia.security.configfile.tlvs.tlvsub1types.PHS_Mask;
import com.tornevia.security.configfile.tlvs.tlvsub1types.PHS_ServiceFlowReference;
import com.tornevia.security.configfile.tlvs.tlvsub1types.PHS_Size;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_AggregateSFReference;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_MESPReference;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_Reference;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_SchedulingType;
import com.tornevia.security.configfile.tlvs.tlvsub1types.docsis30.MESP_Reference;
import com.tornevia.security.configfile.tlvs.tlvsub2types.EXTMIC_Bitmap;
import com.tornevia.security.configfile.tlvs.tlvsub2types.EXTMIC_Digest;
import com.tornevia.security.configfile.tlvs.tlvsub2types.EXTMIC_HmacType;
import com.tornevia.security.tcl.F;
import com.tornevia.security.tcl.MMH;
import com.tornevia.security.tools.Binary2Plaintext;
import com.tornevia.security.tools.Plaintext2Binary;
import com.tornevia.security.utils.CertUtils;
import com.tornevia.security.utils.DafKey;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigInteger;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Hashtable;
import java.util.Iterator;

import javax.crypto.Mac;

import org.mozilla.jss.asn1.BIT_STRING;

/**
 *  A ConfigFile object represents a DOCSIS Configfile.
 *  A ConfigFile object is used to create, read or manipulate DOCSIS Configfiles.
 *
 *  A ConfigFile object can be initialized empty and filled with entries manually.
 *  The ConfigFile can also be filled from a binary configfile or from the textual configfile format.
 *  Saving the current content of a ConfigFile object to a file is possible, both in binary and textual configfile format.
 *  The GUI equivalent of ConfigFile is ConfigFileGUI.
 */
public class ConfigFile
{
    private ArrayList<ITLV> itsTLVs = new ArrayList<ITLV>();
    /**
     * The MICs are held outside itsTLVs and set only by the calculate methods and getEncoded.
     * Binary parsing drops TLVs 6 and 7, so they are not kept in the list.
     */
    private TLV itsCM_Mic = null;
    private TLV itsCMTS_Mic = null;
    private String itsName = "configfile";
    /**
     * Static: shared by every ConfigFile and switched by both the instance and the static cheat
     * methods.
     */
    private static boolean cheatMode = false;

    /**
     * null means no service flow reference is registered yet.
     */
    private int[] usedRefs=null;
    private int[] used_COS_IDs=null;
    private int[] usedClassifierRefs=null;
    public int V3COUNT=0;
    /**
     * Maps each used service flow reference to the OR of the three QoS flags of its flows.
     * getServiceFlow, checkPHS and getFirstFreeRef consult this table.
     */
    private Hashtable<Integer,boolean[]> usedRefsTable=new Hashtable<Integer,boolean[]>();
    

    /* TLV types included in the CMTS MIC, in the order in which they are used for the calculation.
     * Type 6 stands for the CM MIC.
     */
    public static final int[] CMTS_MIC_LIST={1,2,3,4,17,43,6,18,19,20,22,23,24,25,28,29,26,35,36,37,40};

    
    private boolean hexMode = false;

    /**
     * 
     * generates an empty ConfigFile object 
     *
     */
    public ConfigFile()
    {
        // empty constructor
    }
    /**
     * 
     * generates a new ConfigFile object from  a binary array of bytes
     * @param encodedConfigFile  
     * 		Array of bytes to be parsed as Configfile.
     * @throws Exception
     * 
     */
    public ConfigFile(byte[] encodedConfigFile) throws Exception
    {
        readBinary(encodedConfigFile);
    }

    /**
     * Resets all reference bookkeeping of this instance, including V3COUNT. readBinary and
     * readFromString call this before rebuilding the TLVs.
     */
    public void clearStatics() {
        clearUsedRefs();
        clearUsedCosIds();
        this.clearUsedClassifierRefs();
        this.V3COUNT = 0;
    }

    /**
     * Builds the TLV class matching a base type from its raw value and appends it. Unknown types
     * become TLV_Generic only for eSafe types or in cheat mode; otherwise the method throws
     * UnsupportedTypeException.
     */
    private void addTLV(int type, byte[] value) throws Exception
    {
   
		if(type == 3)
		{
	         itsTLVs.add(new TLV_NetworkAccessControl(getBooleanFromBytes(value)));
		}
	    else if(type == 1)
	    {
    		         itsTLVs.add(new TLV_DownstreamFrequencyConfiguration(getIntFromBytes(value)));
		}
	    else if(type == 2)
	    {
            itsTLVs.add(new TLV_UpstreamChannelID(getIntFromBytes(value)));
		}
	    else if(type == 4)
	    {
	         itsTLVs.add(new TLV_DOCSIS_1_0_COS(value,this));
		}
	    else if(type == 18)
	    {
	            itsTLVs.add(new TLV_MaxCPE(getIntFromBytes(value)));
		}
	    else if(type == 19)
	    {
	         itsTLVs.add(new TLV_TFTPTimestamp(value));
		}
	    else if(type == 20)
	    {
	        // The dotted literal built here is parsed as an address without a name lookup.
	        int[] ip = getIPFromBytes(value);
            itsTLVs.add(new TLV_TFTPProvisionedModem(InetAddress.getByName(""+ip[0]+"."+ip[1]+"."+ip[2]+"."+ip[3])));
		}
	    else if(type == 22)
	    {
	            itsTLVs.add(new TLV_UpstreamPacketClassifier(value,this));
		}
	    else if(type == 60)
        {
                itsTLVs.add(new TLV_UpstreamDropClassifier(value,this));
        }
	    else if(type == 23)
	    {
	            itsTLVs.add(new TLV_DownstreamPacketClassifier(value,this));
		}
	    else if(type == 25)
	    {
	            itsTLVs.add(new TLV_DownstreamServiceFlow(value,this));
		}
        else if(type == 71)
        {
                itsTLVs.add(new TLV_DownstreamAggregateServiceFlow(value,this));
        }
	    else if(type == 24)
	    {
	            itsTLVs.add(new TLV_UpstreamServiceFlow(value,this));
		}
        else if(type == 70)
	    {
                itsTLVs.add(new TLV_UpstreamAggregateServiceFlow(value,this));
        }
	    else if(type == 26)
	    {
	            itsTLVs.add(new TLV_PHS(value,this));
		}
	    else if(type == 28)
	    {
	            itsTLVs.add(new TLV_MaxClassifier(getIntFromBytes(value)));
		}
	    else if(type == 29)
	    {
	            itsTLVs.add(new TLV_PrivacyEnable(getBooleanFromBytes(value)));
		}
		else if(type == 43)
		{
		    // vendor id ff:ff:ff marks an extension field
		    byte[] vendor=new byte[3];
		    // The vendor ID is read from value bytes 2 to 4. A type-43 value shorter than 5 bytes
		    // therefore throws IndexOutOfBoundsException here, which readBinary reports with the
		    // TLV number.
		    System.arraycopy( value, 2, vendor, 0, 3);
		    if(vendor[0]==((byte)0xff)&&vendor[1]==((byte)0xff)&&vendor[2]==((byte)0xff))
		    {
		        itsTLVs.add(new TLV_ExtensionField(value));
		    }
		    else 
		    {
		        itsTLVs.add(new TLV_VendorSpecific(value));
		    }
		}
		else if(type == 35)
		{
		        itsTLVs.add(new TLV_SubControl(value));
		}
		else if(type == 36)
		{
		        itsTLVs.add(new TLV_SubTable(value));
		}
		else if(type == 37)
		{
		        itsTLVs.add(new TLV_SubGroups(value));
		}
		else if(type == 9)
		{
		            // The bytes are decoded with the platform default charset.
		            itsTLVs.add(new TLV_SoftwareUpgradeFilename(new String(value)));
		}
		else if(type == 10)
		{
		        itsTLVs.add(new TLV_SNMPWriteAccessControl(value));
		}
		else if(type == 11)
		{
		            itsTLVs.add(new TLV_Mib(value));
		}
		else if(type == 14)
		{
		        // The MAC address is stored as its hex text, not as raw bytes; type 42 is handled
		        // the same way.
		        itsTLVs.add(new TLV_CPEEthernetMac(new Binary2Plaintext(value).getHexRepresentation()));
		}
		else if(type == 21)
		{
		            int[] ip = getIPFromBytes(value);
		            itsTLVs.add(new TLV_SoftwareUpgradeServer(InetAddress.getByName(""+ip[0]+"."+ip[1]+"."+ip[2]+"."+ip[3])));
		}
		else if(type == 34)
		{
		            itsTLVs.add(new TLV_SnmpV3KickStart(value));
		}
		else if(type == 32)
		{
		         itsTLVs.add(new TLV_CVC(this,value));
		}
		else if(type == 33)
		{
		        itsTLVs.add(new TLV_COCVC(this,value));
		}
		else if(type == 15)
		{
		        itsTLVs.add(new TLV_TelephoneSettings(value));
		}
		else if(type == 17)
		{
		        itsTLVs.add(new TLV_BaselinePrivacy(value));
		}
	    else if(type ==38)
	         {
	             itsTLVs.add(new TLV_DocsisV3NotificationReceiver(value,this));
	         }
	         
        else if(type == 39)
        {
                itsTLVs.add(new TLV_20Enable(getBooleanFromBytes(value)));
        }
        else if(type == 40)
        {
                itsTLVs.add(new TLV_TestEnable(getBooleanFromBytes(value)));
        }
        else if(type == 41)
        {
                // Unlike the other constructors, this one takes the type number explicitly.
                itsTLVs.add(new TLV_DownstreamChannelList(41, value, this));
        }
        else if(type == 42)
        {
                itsTLVs.add(new TLV_MulticastMacAddress(new Binary2Plaintext(value).getHexRepresentation()));
        }
        else if(type == 55)
        {
                itsTLVs.add(new TLV_SnmpCpeAccessControl(getBooleanFromBytes(value)));
        }  
        else if(type == 56)
        {
                itsTLVs.add(new TLV_ChannelAssignmentConfigurationSettings(value));
        }
        else if(type == 53)
        {
                itsTLVs.add(new TLV_Snmpv1v2cCoexistence(value));
        }
        else if(type == 54)
        {
                itsTLVs.add(new TLV_Snmpv3AccessView(value));
        }
        else if(type == 58)
        {
                itsTLVs.add(new TLV_SoftwareUpgradeIPv6TftpServer(getIPv6FromBytes(value)));
        }
        else if(type == 59)
        {
                itsTLVs.add(new TLV_TftpProvisionedModemIpv6Address(getIPv6FromBytes(value)));
        }
        else if(type == 61)
        {
                itsTLVs.add(new TLV_SubscriberMgmtCpeIpv6PrefixList(value));
        }
        else if(type == 62)
        {
                itsTLVs.add(new TLV_UpstreamDropClassifierGroupId(value));
        }
        else if(type == 63)
        {
        	itsTLVs.add(new TLV_SubscriberMgmtControlMaxCpeIpv6Addresses(value));
        }
        else if(type == 64)
        {
        	itsTLVs.add(new TLV_StaticMulticastSessionEncoding(value));
        }
        else if(type == 45)
        {
        	itsTLVs.add(new TLV_DUTFiltering(value));
        }
        else if(type == 202)
        {
        	itsTLVs.add(new TLV_ERouter(value));
        }
        else if(type == 217)
        {
        	itsTLVs.add(new TLV_ESTB(value));
        }
        else if(type == 65)
        {
        	itsTLVs.add(new TLV_MacAging(value));
        }
        else if(type == 66)
        {
        	itsTLVs.add(new TLV_ManagementEventControl(value));
        }
        else if(type == 67)
        {
        	itsTLVs.add(new TLV_SubCPEIPv6List(value));
        }
        else if(type == 68)
        {
        	itsTLVs.add(new TLV_DefaultUpstreamTargetBufferConfiguration(value));
        }
        else if(type == 69)
        {
        	itsTLVs.add(new TLV_MacAddressLearningControlEncoding(value));
        }
        else if(type == 72)
        {
                itsTLVs.add(new TLV_MESP(value, this));
        }
        else if(type == 73)
        {
                itsTLVs.add(new TLV_NetworkTimingProfile(value));
        }
        else if(type == 74)
        {
        	itsTLVs.add(new TLV_EnergyManagement(value));
        }
        else if(type == 76)
        {
        	itsTLVs.add(new TLV_CM_Upstream_AQM_Disable(getBooleanFromBytes(value)));
        }
        else if(type == 79)
        {
        	itsTLVs.add(new TLV_UNI_Encodings(value));
        }
        else if(type == 81)
        {
                itsTLVs.add(new TLV_CVCChain(this,value));
        }
        else if(type == 82)
        {
                itsTLVs.add(new TLV_COCVCChain(this,value));
        }
        else if(type == 83)
        {
                itsTLVs.add(new TLV_DTPMode(getBooleanFromBytes(value)));
        }
        else if(type == 84)
        {
                itsTLVs.add(new TLV_DiplexerBandEdge(value));
        }
        else if(type == 91)
        {
                itsTLVs.add(new TLV_LLDDisable(getBooleanFromBytes(value)));
        }
        else if(type == 92)
        {
                itsTLVs.add(new TLV_DistributedHQoSEnable(getBooleanFromBytes(value)));
        }
        else if(type == 93)
        {
                itsTLVs.add(new TLV_Upstream_EHQoS_ASF(value,this));
        }
        else if(type == 94)
        {
                itsTLVs.add(new TLV_Downstream_EHQoS_ASF(value,this));
        }
        else if(type == 97)
        {
                itsTLVs.add(new TLV_AdvancedBandPlanSupport(getBooleanFromBytes(value)));
        }
        else if(type == 96)
        {
                itsTLVs.add(new TLV_AdvancedDiplexerBandEdge(value));
        }
        else if(type == 101)
        {
        	itsTLVs.add(new TLV_DOCSISSyncConfigurations(value));
        }
        else if(type == 102)
        {
        	itsTLVs.add(new TLV_PTPAddressConfigurations(value));
        }

        else if(type == 103)
        {
        	itsTLVs.add(new TLV_CMSSHServerConfigurationSettings(value));
        }
        else if(type == 104)
        {
        	itsTLVs.add(new TLV_SecurityConfigurationSettings(value));
        }
        else if(TLV.isESafeType(type))
        {
                itsTLVs.add(new TLV_Generic(type,value));
        }
        else if(cheatMode==false)
        {
            throw new UnsupportedTypeException("Base TLV ",type);
        }
        else itsTLVs.add(new TLV_Generic(type,value));
    }

    /**
     * 
	 * fill this ConfigFile object according to a binary array of bytes.
	 * @param encodedConfigFile  
	 * 		Array of bytes to be parsed as Configfile.
	 * @throws Exception
	 * 
	 */
    public void readBinary(byte[] encodedConfigFile) throws Exception
    {
        // Reference bookkeeping is reset before any TLV is built. The TLV constructors below
        // receive this ConfigFile, so references from the previous content must not remain.
        clearStatics();
        int num=0;
        try
        {
            // The count leaves out MIC TLVs 6 and 7 and stops at the 0xff end byte. The loop below
            // relies on exactly this count to know how many non-MIC TLVs to read.
            num=numTLVs(encodedConfigFile);
        }
        catch(Exception e)
        {
            throw new Exception(Messages.getString("ConfigFile.numTlv")); //$NON-NLS-1$
        }
        // The list is cleared only after counting succeeded, so a buffer that cannot be counted
        // leaves the previous TLVs in place.
        itsTLVs.clear();
        int pointer=0;
        for(int i=0;i<num;i++)
        {
            // The type is read unsigned. Example: a byte 0xCA is type 202, not -54.
            int type= encodedConfigFile[pointer++]&0xff;
            try
            {
                boolean twobytelength=TLV.isTwoByteLength(type+"");
                int length;
                // Java evaluates array initializer elements left to right, so the first length
                // byte in the buffer becomes the first element.
                if(twobytelength) length= TLV.getLengthFromBytes( new byte[]{encodedConfigFile[pointer++],encodedConfigFile[pointer++]});
                else length=encodedConfigFile[pointer++]&0xff;
                byte[] value=new byte[length];
                // The length is checked before copying, so a truncated value raises
                // InvalidLengthException naming the type, instead of an array index error.
                if(encodedConfigFile.length < pointer+length) throw new InvalidLengthException("Base TLV "+type+""); //$NON-NLS-1$ //$NON-NLS-2$
                for(int j=0;j<length;j++)
                {
                    value[j]=encodedConfigFile[pointer+j];
                }
                pointer+=length;
                // MIC TLVs (6 and 7) are skipped and not counted
                if(type!= 6 && type != 7) addTLV(type,value);
                else i--;
            }
            catch(Exception e)
            {
               // Any failure, including an unsupported type from addTLV, is rethrown with the
               // 1-based number of the TLV among the counted ones and its type. Only the class and
               // message of the cause are kept.
               throw new Exception("Failed to parse configfile, error at base TLV number "+(i+1)+" (type "+type+"), exception caught was "+e.getClass()+": "+e.getMessage()); //$NON-NLS-1$ //$NON-NLS-2$
            }

        }
    }
    
    /**
    * 
    * fill this ConfigFile object according to the contents of a Configfile.
    * @param filename  
    * 		Filename of a Configfile to be parsed as Configfile.
    * @throws Exception
    * 
    */
    public void readBinaryFile(String filename) throws Exception
    {
        byte[] encodedConfigFile = CertUtils.readFile(new File(filename));
		readBinary( encodedConfigFile );    
    }
    /**
    * 
    * fill this ConfigFile object according to a hex representation of a Configfile.
    * The end marker "ff" is appended to the data before parsing.
    * @param hexrepr
    * 		HexDump of an encoded Configfile
    * @throws Exception
    * 
    */
    public void setHex( String hexrepr ) throws Exception
    {
    	// The appended ff is the end byte that stops numTLVs. An input already ending in ff gets a
    	// second one after it, which is never reached.
    	byte[] encoded = new Plaintext2Binary(hexrepr + "ff").getBytes();
    	readBinary(encoded);
    }


    /**
     * Removes every TLV of this type; no TLV of it remains afterwards.
     */
    public void deleteCVCs(int type)
    {
        ArrayList cvcs=getTLV(type);
        Iterator it=cvcs.iterator();
        while(it.hasNext())
        {
            itsTLVs.remove((TLV)it.next());
        }
    }

    /**
     * Concatenates the values of all TLVs of this type in file order. Returns null when none
     * exists.
     */
    public byte[] getFullCVC(int type)
    {
        byte[] cvc = null ;
        ArrayList cvcs=getTLV(type);
        Iterator it=cvcs.iterator();
        while(it.hasNext())
        {
            cvc=CertUtils.appendAt(cvc,((TLV)it.next()).getValue());
        }
        return cvc;
    }

    /**
     * Merges the given certificate with those already held under type, and returns the result
     * split into TLVs of at most 254 bytes. Existing TLVs of that type are removed from the file,
     * but the new pieces are only returned, so the caller has to append them. Types 81 and 82 are
     * kept as a degenerate PKCS#7 chain: the current chain is unwrapped, the new certificate
     * appended, and the whole re-encoded.
     */
    public ArrayList cutCVCIntoTLVPieces(byte[] encodedCVC, int type) throws Exception
    {
        byte[] currentcvc=getFullCVC(type);
        if (currentcvc != null && (type==81 || type==82)) currentcvc = com.tornevia.security.codefile.DegeneratePkcs7.getCertChainFromDegeneratePkcs7(currentcvc);
        byte[] encodedCVCNoChain=null;
        try
        {
        	// A certificate given as degenerate PKCS#7 is unwrapped; if unwrapping fails, the
        	// bytes are used as they are.
        	encodedCVCNoChain=com.tornevia.security.codefile.DegeneratePkcs7.getCertChainFromDegeneratePkcs7(encodedCVC);
	    }
	    catch(Exception e)
	    {
	        encodedCVCNoChain=encodedCVC;
	    }
        byte[] allcvcs=CertUtils.appendAt(currentcvc,encodedCVCNoChain);
        if (type==81 || type==82) allcvcs=com.tornevia.security.codefile.DegeneratePkcs7.encodeCertChain(allcvcs);

        // split into TLVs of at most 254 bytes each
        int numPieces=allcvcs.length/254;
        // Ceiling division. Example: 600 bytes give 2 full pieces and one of 92, so numPieces is
        // 3; exactly 508 bytes give 2.
        if(allcvcs.length%254!=0) numPieces++;
        int remainingLength = allcvcs.length;
        int pointer=0;
        // The old TLVs are deleted only after getFullCVC has read them above.
        deleteCVCs(type);
        ArrayList<TLV> result = new ArrayList<TLV>();
        for (int i=0;i<numPieces;i++)
        {
            if(remainingLength>=254)
            {
                byte[] data= new byte[254];
                for(int j=0;j<254;j++) data[j]=allcvcs[pointer++];
                // Any type other than 32, 81 or 33 is built as TLV_COCVCChain.
                if (type==32) result.add(new TLV_CVC(this,data));
                else if (type==81) result.add(new TLV_CVCChain(this, data));
                else if (type==33) result.add(new TLV_COCVC(this, data));
                else result.add(new TLV_COCVCChain(this, data));
                remainingLength-=254;
            }
            else
            {
                byte[] data= new byte[remainingLength];
                for(int j=0;j<remainingLength;j++) data[j]=allcvcs[pointer++];
                if (type==32) result.add(new TLV_CVC(this,data));
                else if (type==81) result.add(new TLV_CVCChain(this, data));
                else if (type==33) result.add(new TLV_COCVC(this, data));
                else result.add(new TLV_COCVCChain(this, data));
                remainingLength=0;
            }
        }
        return result;
    }

    /**
     * Reads the value as an unsigned big-endian number; the leading zero byte keeps BigInteger
     * from treating a set top bit as a sign. Example: {0xFF} gives 255 and {0x01,0x00} gives 256.
     * An empty value gives 0. Beyond 4 bytes only the low 32 bits are kept, and a 4-byte value
     * with its top bit set comes back negative, e.g. 80 00 00 00 gives -2147483648.
     */
    private int getIntFromBytes( byte[] value )
    {
        int result = 0;
        byte[] val = new byte[ value.length + 1 ];
        val[ 0 ] = 0;
        for (int i = 0; i < value.length; i++)
        {
            val[ i + 1 ] = value[ i ];
        }
        BigInteger big = new BigInteger( val );
        result = big.intValue();
        return result;
    }

    /**
     * Needs at least four bytes and ignores any beyond the fourth. Each byte is taken unsigned.
     * Example: C0 A8 00 01 gives {192,168,0,1}.
     */
    private int[] getIPFromBytes( byte[] value )
    {
        int[] result = new int[4];
        result[ 0 ] = getIntFromBytes( new byte[]{ value[ 0 ] } );
        result[ 1 ] = getIntFromBytes( new byte[]{ value[ 1 ] } );
        result[ 2 ] = getIntFromBytes( new byte[]{ value[ 2 ] } );
        result[ 3 ] = getIntFromBytes( new byte[]{ value[ 3 ] } );
        return result;
    }

    /**
     * 16 bytes give an Inet6Address, also when they hold an IPv4-mapped address. Any other length
     * throws UnknownHostException.
     */
    private Inet6Address getIPv6FromBytes( byte[] value ) throws UnknownHostException
    {
        return Inet6Address.getByAddress(null, value, -1);
    }
    /**
     * Only 0x01 in the first byte counts as true; 0x02 gives false, and an empty value throws
     * ArrayIndexOutOfBoundsException.
     */
    private boolean getBooleanFromBytes( byte[] value )
    {
        boolean result = ( value[ 0 ] == 1 );
        return result;
    }

    /**
     * Counts base TLVs up to the first 0xff type byte or the end of the buffer, leaving out MIC
     * TLVs 6 and 7. The result must agree with the parsing loop in readBinary, which reads exactly
     * this many non-MIC TLVs.
     */
    private int numTLVs(byte[] encoded)
    {
        int num=0;
        int pointer = 0;
        // The type byte is consumed in the loop condition, so inside the loop pointer-1 is the
        // type. A 0xff byte in type position ends the count.
        while ( pointer < encoded.length && (encoded[pointer++]!=((byte)0xff)))
        {
            byte tlvtype=encoded[pointer-1];
            boolean twobytelength=TLV.isTwoByteLength((tlvtype&0xff)+"");
            int size;
            if(twobytelength) size = TLV.getLengthFromBytes( new byte[]{encoded[pointer++],encoded[pointer++]});
            else size = encoded[pointer++]&0xff;
            if((tlvtype!=((byte)6)) && (tlvtype!=((byte)7))) num++;
            pointer += size;
            // In cheat mode, counting ends once at most one byte is left. A lone trailing byte
            // that is not 0xff is therefore not read as the start of another TLV.
            if(getCheatMode() && pointer+1>=encoded.length) return num;
        }
        return num;
    }

   /**
    * Sets the name of this ConfigFile object.
    * The name will be displayed at the title of the ConfigFile GUI, not when saving/writing to string/exporting/...
    * @param s
    * 		name of this configfile
    */
    public void setName(String s)
    {
        itsName=s;
    }

   /**
    * Returns the name of this ConfigFile object.
    * The name will be displayed at the title of the ConfigFile GUI, not when saving/writing to string/exporting/...
    * @return name of this configfile
    */
    @Override
    public String toString()
    {
        return itsName;
    }

   /**
    * Returns the CM MIC of this configfile, if there is one, and null otherwise.
    * @return TLV_CmMic
    * 		TLV for the CmMic, or null if there isn't one
    */
    public TLV getCM_Mic()
    {
        return itsCM_Mic;
    }

   /**
    * Returns the CMTS MIC of this configfile, if there is one, and null otherwise.
    * @return TLV_CmtsMic
    * 		TLV for the CmtsMic, or null if there isn't one
    */
    public TLV getCMTS_Mic()
    {
        return itsCMTS_Mic;
    }

	/**
    * Adds all TLVs in a given ArrayList to the configfile at the end, in the order in which they are in the ArrayList.
    * @param tlvs
    * 		ArrayList containing TLV objects to be added to this configfile
    */
    public void appendTLV(ArrayList tlvs)
    {
        // Every element must be a TLV, or the cast throws ClassCastException.
        Iterator it=tlvs.iterator();
        while(it.hasNext())
        {
            itsTLVs.add((TLV)it.next());
        }
    }


    /**
     * Save this object as a file in textual configfile format.
     * @param filename
     *      name of the configfile to be saved
     * @param path
     *      path of the mib descriptor file (needed to display the SNMP object names in the right way). See TLV_Mib.initializeKnownOIDs.
     * @throws Exception
     */
     public void saveTXT(String filename, String path) throws Exception
    {
        File f=new File(filename);
        FileOutputStream fos=new FileOutputStream(f);
        try
        {
            // The text is written with the platform default charset.
            fos.write(writeToString(path).getBytes());
        }
        finally
        {
            fos.close();
        }

    }
    
    /**
     * Save this object as a file in binary configfile format. 
     * The shared secret is used to generate the CMTS MIC.
     * The "ExtendedEuro"-string is used to generate the Extended CMTS digest.
     * @param filename
     *      name of the configfile to be saved
     * @param sharedSecret
     *      shared secret to calculate the CMTS MIC
     * @throws Exception
     */
    public void saveTLV( String filename, String sharedSecret ) throws Exception
    {
        String extss = "ExtendedEuro";
        saveTLV(filename,sharedSecret,extss);
    }
    
    /**
     * Save this object as a file in binary configfile format. 
     * The shared secret is used to generate the CMTS MIC.
     * The "extendedSharedSecret"-string is used to generate the Extended CMTS digest.
     * @param filename
     *      name of the configfile to be saved
     * @param sharedSecret
     *      shared secret to calculate the CMTS MIC
     * @param extendedSharedSecret
     *      shared secret to calculate the Extended MIC
     * @throws Exception
     */
    
    public void saveTLV( String filename, String sharedSecret, String extendedSharedSecret) throws Exception
    {
        File f=new File(filename);
        FileOutputStream fos=new FileOutputStream(f);
        try
        {
        	// getEncoded recalculates the MICs and may move the extension TLV, so saving also
        	// changes this object.
        	fos.write(getEncoded(sharedSecret,extendedSharedSecret));
        }
        finally
        {
            fos.close();
        }

    }

    /**
     * 
     * return this ConfigFile object as hex encoded string.
     * The MICs are not included. 
     * @param sep
     * 		hexdump separator (only its first character is used)
     * @return hex representation of the TLVs
     * @throws Exception
     * 
     */
    public String getHexEncoding(String sep) throws Exception
    {
        byte[] encode = new byte[getTotalTlvLength()];
        int pointer=0;
        Iterator it = itsTLVs.iterator();
        while (it.hasNext())
        {
            byte[] tlv = ((TLV) it.next()).getEncoded();
            for (int j = 0; j < tlv.length; j++)
                encode[pointer++] = tlv[j];
        }
        Binary2Plaintext b2p = null;
        if (sep.equals("")) b2p = new Binary2Plaintext(encode); //$NON-NLS-1$
        else b2p = new Binary2Plaintext(encode, sep.charAt(0));

        return b2p.getHexRepresentation();
    }


    /**
     * 
     * return this ConfigFile object as hex encoded string, including all calculated MICs.
     * @param sep
     * 		hexdump separator (only its first character is used)
     * @return hex representation of the encoded configfile
     * @throws Exception
     */
    public String getFullHexEncoding(String sep, String sharedsecret, String extendedSharedSecret) throws Exception
    {
        // Like getEncoded, this computes and stores both MICs, and it may rewrite the extended
        // digest and move the extension TLV to the end.
        byte[] encode = getEncoded(sharedsecret, extendedSharedSecret);
        Binary2Plaintext b2p = null;
        if (sep.equals("")) b2p = new Binary2Plaintext(encode); //$NON-NLS-1$
        else b2p = new Binary2Plaintext(encode, sep.charAt(0));

        return b2p.getHexRepresentation();

    }


    /**
     * Show this ConfigFile in the ConfigFile Graphical User Interface.
     * @throws Exception
     */
    public void showMe() throws Exception
    {
        ConfigFileGUI gui = new ConfigFileGUI();
        gui.setConfigFile(this);
        gui.validate();
        gui.setVisible(true);
        // The window shows this object with save, open and new disabled.
        gui.disableSave();
        gui.disableOpen();
        gui.disableOpenTXT();
        gui.disableNew();
    }
       /**
       * Prints the intermediate values of the MMH based Extended CMTS MIC calculation for two test vectors.
       */
       public static void testExtendedMicMMH()
       {
           try
           {
              String extss = "Shared secret #1 94476839";
              System.out.println("TEST VECTOR #1\n\n");
              
              System.out.println("shared secret in ASCII:\n"+new Binary2Plaintext(extss.getBytes()).getHexRepresentation());
              
              byte[] digest = new byte[0];              
              String s1 = new String();
              String s2 = new String();
              
              for (int i=0; i<extss.length(); i++)
              {
                  if (i%2 == 0) s1 = s1.concat(new String(new char[]{extss.charAt(i)}));
                  else s2 = s2.concat(new String(new char[]{extss.charAt(i)}));
              }
              System.out.println("S1 in hex: " + new Binary2Plaintext(s1.getBytes()).getHexRepresentation());
              System.out.println("S2 in hex: " + new Binary2Plaintext(s2.getBytes()).getHexRepresentation());
              String message = "DOCSIS 3.0, fulfilling the need for speed";
              byte[] input = message.getBytes();
              // The message is 41 ASCII bytes, so it is padded to 42 and 48 key bytes are
              // generated.
              if (input.length%2 != 0) input = CertUtils.appendAt(input,new byte[1]);
              System.out.println("Message in hex: \n" + new Binary2Plaintext(input).getHexRepresentation());
              
              int keybytelength = input.length + 6;
              String keybytes = com.tornevia.security.tcl.F.generateKeyingMaterialwithAES(new Binary2Plaintext(s1.getBytes()).getHexRepresentation(), new Binary2Plaintext("CMTS-EMIC".getBytes()).getHexRepresentation(),keybytelength);
              System.out.println("key in hex: \n" + keybytes);

              String value_A = com.tornevia.security.tcl.MMH.MMH_sigma_n(new Binary2Plaintext(input).getHexRepresentation(), keybytes,4);
              System.out.println("value A (MMH) in hex:\n" + value_A);              
              
              String A_S2 = value_A.concat(new Binary2Plaintext(s2.getBytes()).getHexRepresentation());
              String padding = com.tornevia.security.tcl.F.generateKeyingMaterialwithAES(A_S2,new Binary2Plaintext("CMTS-EMIC-PAD".getBytes()).getHexRepresentation(),8);
              // Truncated to 16 hex characters, i.e. 8 bytes, for the 64-bit addition below.
              if (padding.length()>16) padding = padding.substring(0, 16);                 
              System.out.println("padding in hex:\n" + padding);
              
              digest = com.tornevia.security.tcl.MMH.add(new Plaintext2Binary(value_A).getBytes(), new Plaintext2Binary(padding).getBytes(), 64);              
              System.out.println("digest output in hex:\n" + new Binary2Plaintext(digest).getHexRepresentation());
              
              System.out.println("TEST VECTOR #2\n\n");
              extss = "Shared secret #2 07782313";
              
              System.out.println("shared secret in ASCII:\n"+new Binary2Plaintext(extss.getBytes()).getHexRepresentation());
              
              digest = new byte[0];              
              s1 = new String();
              s2 = new String();
              
              for (int i=0; i<extss.length(); i++)
              {
                  if (i%2 == 0) s1 = s1.concat(new String(new char[]{extss.charAt(i)}));
                  else s2 = s2.concat(new String(new char[]{extss.charAt(i)}));
              }
              System.out.println("S1 in hex: " + new Binary2Plaintext(s1.getBytes()).getHexRepresentation());
              System.out.println("S2 in hex: " + new Binary2Plaintext(s2.getBytes()).getHexRepresentation());
              
              message = "The Magic Words are Squeamish Ossifrages";
              input = message.getBytes();
              // This message is 40 bytes and needs no padding, so 46 key bytes are generated.
              if (input.length%2 != 0) input = CertUtils.appendAt(input,new byte[1]);
              System.out.println("Message in hex: \n" + new Binary2Plaintext(input).getHexRepresentation());
              
              keybytelength = input.length + 6;
              keybytes = com.tornevia.security.tcl.F.generateKeyingMaterialwithAES(new Binary2Plaintext(s1.getBytes()).getHexRepresentation(), new Binary2Plaintext("CMTS-EMIC".getBytes()).getHexRepresentation(),keybytelength);
              System.out.println("key in hex: \n" + keybytes);

              value_A = com.tornevia.security.tcl.MMH.MMH_sigma_n(new Binary2Plaintext(input).getHexRepresentation(), keybytes,4);
              System.out.println("value A (MMH) in hex:\n" + value_A);              
              
              A_S2 = value_A.concat(new Binary2Plaintext(s2.getBytes()).getHexRepresentation());
              padding = com.tornevia.security.tcl.F.generateKeyingMaterialwithAES(A_S2,new Binary2Plaintext("CMTS-EMIC-PAD".getBytes()).getHexRepresentation(),8);
              if (padding.length()>16) padding = padding.substring(0, 16);                 
              System.out.println("padding in hex:\n" + padding);
              
              digest = com.tornevia.security.tcl.MMH.add(new Plaintext2Binary(value_A).getBytes(), new Plaintext2Binary(padding).getBytes(), 64);              
              System.out.println("digest output in hex:\n" + new Binary2Plaintext(digest).getHexRepresentation());              
              
          }
          catch (Exception e)
          {
              e.printStackTrace();
          }              
       }   
    /**
    * Prints the intermediate values of the MMH based Extended CMTS MIC calculation
    * for a minimal configfile with the default extended shared secret.
    */
    public static void testExtendedMicMMH_basic()
    {
        try
        {
           String extss = "ExtendedEuro";
           
           byte[] digest = new byte[0];              
           String s1 = new String();
           String s2 = new String();
           
           // "ExtendedEuro" splits into s1 "EtneEr" and s2 "xedduo".
           for (int i=0; i<extss.length(); i++)
           {
               if (i%2 == 0) s1 = s1.concat(new String(new char[]{extss.charAt(i)}));
               else s2 = s2.concat(new String(new char[]{extss.charAt(i)}));
           }
           System.out.println("S1 in hex: " + new Binary2Plaintext(s1.getBytes()).getHexRepresentation());
           System.out.println("S2 in hex: " + new Binary2Plaintext(s2.getBytes()).getHexRepresentation());
           byte[] input = new Plaintext2Binary("030101").getBytes();
           // "030101" is 3 bytes, so it is padded to 4, giving 10 key bytes.
           if (input.length%2 != 0) input = CertUtils.appendAt(input,new byte[1]);
           System.out.println("Message in hex: \n" + new Binary2Plaintext(input).getHexRepresentation());
           
           int keybytelength = input.length + 6;
           String keybytes = com.tornevia.security.tcl.F.generateKeyingMaterialwithAES(new Binary2Plaintext(s1.getBytes()).getHexRepresentation(), new Binary2Plaintext("CMTS-EMIC".getBytes()).getHexRepresentation(),keybytelength);
           System.out.println("key in hex: \n" + keybytes);

           String value_A = com.tornevia.security.tcl.MMH.MMH_sigma_n(new Binary2Plaintext(input).getHexRepresentation(), keybytes,4);
           System.out.println("value A (MMH) in hex:\n" + value_A);              
           
           String A_S2 = value_A.concat(new Binary2Plaintext(s2.getBytes()).getHexRepresentation());
           String padding = com.tornevia.security.tcl.F.generateKeyingMaterialwithAES(A_S2,new Binary2Plaintext("CMTS-EMIC-PAD".getBytes()).getHexRepresentation(),8);
           if (padding.length()>16) padding = padding.substring(0, 16);                 
           System.out.println("padding in hex:\n" + padding);
           
           digest = com.tornevia.security.tcl.MMH.add(new Plaintext2Binary(value_A).getBytes(), new Plaintext2Binary(padding).getBytes(), 64);              
           System.out.println("digest output in hex:\n" + new Binary2Plaintext(digest).getHexRepresentation());              
           
       }
       catch (Exception e)
       {
           e.printStackTrace();
       }              
    }            
    

    /**
     * Return this ConfigFile object as a stream in textual configfile format.
     * The path variable is used to display the SNMP object names correctly.
     * @param path
     *      name of the mib file
     * @return String
     *      stream in textual configfile format
     */
     
    public String writeToString(String path)
    {
        try
        {
            // A failure to load the MIB file is ignored, and the text is still produced.
            TLV_Mib.initializeKnownOIDs(path);
        }
        catch(Exception e) {}
        return writeToString();
    }

   /**
	* Return this ConfigFile object as a stream in textual configfile format.
	* @return String 
	*     stream in textual configfile format       
	*/
    private String writeToString()
    {
	   return writeToString(false,false);
    }

   /**
    * Return this ConfigFile object as a stream in textual configfile format.
    * @return String 
    *     stream in textual configfile format        
    */
	public String writeToString(boolean inhex, boolean verbose)
	{
	   return TLV.writeToString(getAllTLVs(), inhex, verbose);
	}
    

    /**
     * Appends a single TLV object to the end of this configfile.
     * @param tlv
     * 		TLV to be appended to the end of this ConfigFile object
     */
    public void appendTLV(TLV tlv)
    {
        itsTLVs.add(tlv);
    }
    
     /**
      * inserts a single TLV object to this configfile at a given location
      * @param tlv
      * 	TLV to be inserted
      * @param location
      * 		(int >=0) location where the TLV should be added.
      *      Index starts with 0 for the first TLV. Negative values will result in the TLV being added at the end of the configfile.
      */
    public void appendTLV(TLV tlv, int location)
    {
        // A location above the current size throws IndexOutOfBoundsException.
        if(location < 0) itsTLVs.add(tlv);
        else itsTLVs.add(location, tlv);
    }
    

    /**
     * removes the TLVs with a certain type (tlvnumber) from the configfile. 
     * @param tlvnumber
     *      type of the TLVs to be removed.
     * @throws TLVNotPresentException
     */
    public void removeTLVNumber(int tlvnumber) throws TLVNotPresentException
    {
    	// Matches are collected first and removed afterwards, because removing from itsTLVs while
    	// iterating it would make the iterator throw ConcurrentModificationException.
    	Iterator<ITLV> it = itsTLVs.iterator();
    	ArrayList<ITLV> toremovetlvs = new ArrayList<ITLV>();
    	while(it.hasNext())
    	{
    		ITLV tlv = it.next();
    		if(tlv.getType()==tlvnumber) toremovetlvs.add(tlv);
    	}
    	Iterator<ITLV> rit = toremovetlvs.iterator();
    	while(rit.hasNext())
    	{
            removeTLV((TLV)rit.next());    		
    	}
    }    
    
    /**
     * removes a TLV from the Configfile.
     * @param tlv
     *      TLV to be removed
     * @throws TLVNotPresentException
     */
    public void removeTLV(TLV tlv) throws TLVNotPresentException
    {
        // Only the first equal entry is removed.
        if(!itsTLVs.contains(tlv)) throw new TLVNotPresentException(tlv.getTypeInfo());
        itsTLVs.remove(tlv);
    }

    /**
     * Calculates the CM MIC (MD5 digest over all TLVs). Old Micvalue will be overwritten.
     * @return byte[]
     *     CM MIC which will be inserted in the configfile
     * @throws Exception
     */
    public byte[] calculateCM_Mic() throws Exception
    {
    	// Computes the MD5 over all TLVs in list order, producing 16 bytes stored as TLV 6. The
    	// MICs are held outside the list, so they never feed into this digest.
    	byte[] dig=new byte[0];
    	byte[] conf=convertTLVsToBytes();

	    java.security.MessageDigest md5 = java.security.MessageDigest.getInstance("MD5"); //$NON-NLS-1$
	    md5.update(conf);
	    dig=md5.digest();
	    itsCM_Mic = new TLV_CmMic(6,dig);
	    return dig;
    }
    
   /**
    * Return an ArrayList with all TLV objects which are included in this ConfigFile object.
    * @return ArrayList<ITLV>
    * 		List of all ITLV objects present in this configfile.
    */
    public ArrayList<ITLV> getAllTLVs()
    {
        // Returns the live list, not a copy, so changes made through it change this configfile.
        return itsTLVs;
    }

   /**
    * Calculates the CMTS MIC with the default shared secret. Old Micvalue will be overwritten.
    * @return byte[]
    *     the new CMTS MIC
    * @throws Exception
    */
    public byte[] calculateCMTS_Mic() throws Exception
    {
	   return calculateCMTS_Mic("Euro"); //$NON-NLS-1$
    }

   /**
    * Calculates the CMTS MIC (HMAC-MD5). Old Micvalue will be overwritten.
    * 
    * @param sharedSecret
    *      shared secret to calculate the cmts mic.
    * @return byte[]
    *     the new cmts mic
    * @throws Exception
    */
    public byte[] calculateCMTS_Mic(String sharedSecret) throws Exception
    {
    	byte[] dig=new byte[0];
    	// Building these bytes also recomputes and stores the CM MIC as a side effect.
    	byte[] conf=getBytesForCMTS_Mic();

    	Mac mac = null;
    	try
    	{
    		// Some providers do not register the name HMAC-MD5, so the standard JCE name HmacMD5
    		// is tried next.
    		mac = Mac.getInstance("HMAC-MD5"); //$NON-NLS-1$
    	}
    	catch(Exception e)
    	{
    		mac = Mac.getInstance("HmacMD5"); //$NON-NLS-1$
    	}
    	// The secret is taken as bytes in the platform default charset.
    	mac.init(new DafKey(sharedSecret.getBytes()));
    	mac.update(conf);
    	dig=mac.doFinal();

    	itsCMTS_Mic = new TLV_CmtsMic(7,dig);
    	return dig;
    }

    
    /**
    * Calculates the Extended CMTS MIC over the given input.
    *  
    * @param extendedSharedSecret
    *      shared secret to calculate the extended cmts mic.
    * @param input
    *      bytes to be digested
    * @param alg
    *      2 for MMH, otherwise HMAC-MD5 is used
    * @return byte[]
    *     the new extended cmts mic
    * @throws Exception
    */
    public byte[] calculateExtendedCMTS_Mic( String extendedSharedSecret, byte[] input,int alg) throws Exception
    {
        Mac mac=null; 
        byte[] digest = new byte[0];
        if (alg == 2)
        {
            // Extended digest using MMH: split the secret into even and odd characters
            String s1 = new String();
            String s2 = new String();
            
            // Even-index characters go to s1, which keys the AES material; odd-index characters go
            // to s2, which feeds the padding. Example: "ExtendedEuro" splits into "EtneEr" and
            // "xedduo".
            for (int i=0; i<extendedSharedSecret.length(); i++)
            {
                if (i%2 == 0) s1 = s1.concat(new String(new char[]{extendedSharedSecret.charAt(i)}));
                else s2 = s2.concat(new String(new char[]{extendedSharedSecret.charAt(i)}));
            }
            // MMH needs an even byte count, so an odd input gets one zero byte appended; only this
            // local copy is padded. Example: 03 01 01 becomes 03 01 01 00.
            if (input.length%2 != 0) input = CertUtils.appendAt(input,new byte[1]);
            
            // The key material length is the padded input length plus 6 bytes. Example: 4 + 6 =
            // 10.
            int keybytelength = input.length + 6;
            String keybytes = com.tornevia.security.tcl.F.generateKeyingMaterialwithAES(new Binary2Plaintext(s1.getBytes()).getHexRepresentation(), new Binary2Plaintext("CMTS-EMIC".getBytes()).getHexRepresentation(),keybytelength);

            String value_A = com.tornevia.security.tcl.MMH.MMH_sigma_n(new Binary2Plaintext(input).getHexRepresentation(), keybytes,4);
            
            String A_S2 = value_A.concat(new Binary2Plaintext(s2.getBytes()).getHexRepresentation());
            String padding = com.tornevia.security.tcl.F.generateKeyingMaterialwithAES(A_S2,new Binary2Plaintext("CMTS-EMIC-PAD".getBytes()).getHexRepresentation(),8);
            // The padding is kept to 16 hex characters, i.e. 8 bytes, to match the 64-bit MMH
            // value it is added to.
            if (padding.length()>16) padding = padding.substring(0, 16);                 
            
            // The MMH digest is 64 bits. This is why getBytesForExtendedCMTS_Mic zeroes an 8-byte
            // digest for alg 2.
            digest = com.tornevia.security.tcl.MMH.add(new Plaintext2Binary(value_A).getBytes(), new Plaintext2Binary(padding).getBytes(), 64);    
        }
        else 
        {
            try

            {
                // Some providers do not register the name HMAC-MD5, so the standard JCE name
                // HmacMD5 is tried next.
                mac = Mac.getInstance("HMAC-MD5");
            }
            catch(Exception e)
            {
                mac = Mac.getInstance("HmacMD5");
            }
            mac.init(new DafKey(extendedSharedSecret.getBytes()));
            mac.update(input);
            digest=mac.doFinal();
        }
        return digest;
    }
    
    /**
     * Returns all TLVs of a certain type in an ArrayList. 
     * The ArrayList is empty if this type is not found.
     * @param type
     * 		type of the TLVs to be returned
     * @return ArrayList<ITLV>
     * 		All TLVs of this type are stored in the ArrayList (empty if none found)
     */
    public ArrayList<ITLV> getTLV(int type)
    {
        ArrayList<ITLV> result = new ArrayList<ITLV>();
        Iterator it = itsTLVs.iterator();
        while(it.hasNext())
        {
            // Every element of itsTLVs must be a TLV, or this cast throws ClassCastException.
            TLV tlv=(TLV) it.next();
            if (tlv.getType()==type) result.add(tlv);
        }
        return result;
    }

    /**
     * Returns all the TLVs of certain types in an ArrayList. 
     * The ArrayList is empty if none of those types are found.
     * @param types
     * 		array of types of the TLVs to be returned
     * @return ArrayList<ITLV>
     * 		All TLVs of these types are stored in the ArrayList (empty if none found)
     */
    public ArrayList<ITLV> getTLVs(int[] types)
    {
    	ArrayList<ITLV> result = new ArrayList<ITLV>();
    	for(int i=0;i<types.length;i++)
    	{
    		result.addAll(getTLV(types[i]));
    	}
    	return result;
    }

    
    /**
     * Returns all TLVs with a type that is not a known base type.
     * @return ArrayList<ITLV>
     * 		All TLVs with unknown type are stored in the ArrayList (empty if none found)
     */
    public ArrayList<ITLV> getUnknownTLVs()
    {
        ArrayList<ITLV> result = new ArrayList<ITLV>();
        Iterator it = itsTLVs.iterator();
        while(it.hasNext())
        {
            TLV tlv=(TLV) it.next();
            if (!tlv.isBaseType(tlv.getType())) result.add(tlv);
        }
        return result;
    }

    /**
     * Check if a TLV type is present in the configfile.
     * @param type
     *      type of the TLVs to be checked
     * @return
     *      true if this TLV typed occured in the configfile, false if not
     */
    public boolean typePresent(int type)
    {
        Iterator it = itsTLVs.iterator();
        while(it.hasNext())
        {
            if( ((TLV)it.next()).getType()==type) return true;
        }
        return false;
    }

    /**
     * Encode configfile without CM MIC and CMTS MIC into an array of bytes
     * @return byte[]
     * 		configfile converted to a byte array of encoded TLVs (without CM MIC and CMTS MIC).
     * @throws Exception
     */
    private byte[] convertTLVsToBytes() throws Exception
    {
        byte[] temp=new byte[0];
        byte[] result=new byte[0];
        Iterator it = itsTLVs.iterator();
        while(it.hasNext())
        {
            TLV tlv = (TLV)it.next();
            temp=tlv.getEncoded();
            // TLVs that encode to null are left out.
            if(temp != null)
            {
            	byte[] temp2 = new byte[result.length + temp.length];
            	for(int j=0;j<result.length;j++) temp2[j]=result[j];
            	for(int j=0;j<temp.length;j++) temp2[result.length+j]=temp[j];
            	result=temp2;
            }
        }
        return result;
    }
    
    /**
     * Returns all TLVs which need to be included while generating the CMTS MIC
     * @return byte[]
     * 		 array of bytes of all TLVs which need to be included while generating the CMTS MIC
     * @throws Exception
     */
    private byte[] getBytesForCMTS_Mic() throws Exception
    {
    	byte[] result=new byte[0];
    	// Bytes are concatenated in CMTS_MIC_LIST order, not in file order; TLVs of the same type
    	// keep their file order. Example: a file holding types 3, 1, 43 contributes 1, 3, the CM
    	// MIC, then 43.
    	for(int i=0;i<CMTS_MIC_LIST.length;i++)
    	{
    		if(CMTS_MIC_LIST[i]==6)
    		{
    			// Types listed before 6 do not need the CM MIC, so it is recomputed only here. The
    			// CM MIC covers every TLV in file order, not just the listed types, and its
    			// encoded TLV is spliced in at this position.
    			calculateCM_Mic();  // CMTS_Mic_list is ordered s.t. this will work...
    			byte[] cmmic = getCM_Mic().getEncoded();
    			byte[] temp = new byte[result.length+cmmic.length];
    			for(int j=0;j<result.length;j++) temp[j]=result[j];
    			for(int j=0;j<cmmic.length;j++) temp[j+result.length]=cmmic[j];
    			result=temp;
    		}
    		else if(typePresent(CMTS_MIC_LIST[i]))
    		{
    			ArrayList list=getTLV(CMTS_MIC_LIST[i]);
    			Iterator it=list.iterator();
    			while(it.hasNext())
    			{
	    			byte[] tlv = ((TLV)it.next()).getEncoded();
					byte[] temp = new byte[result.length+tlv.length];
	    			for(int j=0;j<result.length;j++) temp[j]=result[j];
	    			for(int j=0;j<tlv.length;j++) temp[j+result.length]=tlv[j];
		    		result=temp;
    			}
    		}
    	}
    	return result;
    }
    
    private byte[] getBytesForExtendedCMTS_Mic( BitSet bs, int alg) throws Exception
    {
        byte[] result=new byte[0];
        Iterator tlv_it = getAllTLVs().iterator();
        while (tlv_it.hasNext())
        {
            TLV tlv = (TLV) tlv_it.next();
            int tlvtype = tlv.getType();
            // MIC TLVs 6 and 7 are always excluded, even if their bits are set. Bit n of bs
            // selects type n, and the selected TLVs keep their file order.
            if ( tlvtype == 6 || tlvtype == 7 || !bs.get(tlvtype)) continue;
            // The digest is zeroed in place before this TLV is encoded, so the extended digest
            // covers the extension TLV with a zero digest field of the algorithm's size: 8 bytes
            // for MMH (alg 2), 16 bytes for HMAC-MD5. getEncoded later overwrites this mask with
            // the real digest.
            if ( tlvtype == 43)
            {
                // the digest itself is zeroed while calculating
                EXTMIC_Digest dg = this.getExtMicDigest();
                if (dg != null)
                {
                    if (alg == 2) dg.setMask(new byte[8]);
                    else dg.setMask(new byte[16]);
                }
            }
            byte[] tlvbytes = tlv.getEncoded();                                    
            byte[] temp = new byte[result.length + tlvbytes.length];
            for (int j = 0; j < result.length; j++)
                temp[j] = result[j];
            for (int j = 0; j < tlvbytes.length; j++)
                temp[j + result.length] = tlvbytes[j];
            result = temp;
        }
        return result;
    }
    
    /**
     * Calculates the total encoded length of this configfile
     * @return int total length
     * 	total length of all TLVs, both MICs and the end byte
     */
    private int getTotalLength()
    {
        int total=0;
        Iterator it = itsTLVs.iterator();
        while(it.hasNext())
        {
            total+=((TLV)it.next()).getTotalLength();
        }
        total+=itsCM_Mic.getTotalLength();
        total+=itsCMTS_Mic.getTotalLength();
        total++;  // add length of END-BYTE
        return total;
    }
    /**
     * Calculates the total length of the TLVs in this configfile
     * @return int total length
     * return total length of all TLVs (no CM MIC, no CMTS)
     */
    private int getTotalTlvLength()
    {
        int total=0;
        Iterator it = itsTLVs.iterator();
        while(it.hasNext())
        {
            total+=((TLV)it.next()).getTotalLength();
        }
        return total;
    }


    /**
     * Encode this ConfigFile object into an array of bytes.
     * A Mic (CM and CMTS) is calculated and inserted in the encoded ConfigFile.
     * @return byte[]
     *      encoded ConfigFile, including CM MIC and CMTS MIC
     * @throws Exception
     */
    public byte[] getEncoded() throws Exception
    {
    	return getEncoded("Euro"); //$NON-NLS-1$
    }


    
    /**
     * Encode this ConfigFile object into an array of bytes.
     * A Mic (CM and CMTS) is calculated and inserted in the encoded ConfigFile.
     * @param sharedSecret
     *      the sharedsecret to be used to calculate the Mic's
     * @return byte[]
     *      encoded ConfigFile, including CM MIC and CMTS MIC
     * @throws Exception
     */
    public byte[] getEncoded(String sharedSecret) throws Exception
    {
       return getEncoded(sharedSecret, "ExtendedEuro");
    } 
    
    /**
     * Returns the bitmap of the extended CMTS MIC, or null when there is no type-43 extension with
     * subtype 6 or it has no bitmap. A null result makes getEncoded skip the extended digest.
     */
    public byte[] getExtMicBitMap()
    {
        TLV_ExtensionField extfield = this.getExtensionWithExtendedMic();
        if (extfield == null) return null;
        // Assumes the first subtype-6 entry is an ExtensionField_ExtendedCmtsMic.
        ExtensionField_ExtendedCmtsMic ef_mic =  (ExtensionField_ExtendedCmtsMic) extfield.getSubTypeTLVs(6).iterator().next();
        if (!ef_mic.subTypePresent(2)) return null;
        return ((EXTMIC_Bitmap) ef_mic.getSubTypeTLVs(2).iterator().next()).getValue();
    }
    
    /**
     * Returns null when absent; getEncoded then stores the extended digest as the CMTS MIC
     * instead.
     */
    public EXTMIC_Digest getExtMicDigest()
    {
        TLV_ExtensionField extfield = this.getExtensionWithExtendedMic();
        if (extfield == null) return null;
        ExtensionField_ExtendedCmtsMic ef_mic =  (ExtensionField_ExtendedCmtsMic) extfield.getSubTypeTLVs(6).iterator().next();
        if (!ef_mic.subTypePresent(3)) return null;
        return (EXTMIC_Digest)ef_mic.getSubTypeTLVs(3).iterator().next();
    }
    
    /**
     * Returns the first type-43 extension field carrying subtype 6, in file order; later ones are
     * not considered.
     */
    public TLV_ExtensionField getExtensionWithExtendedMic()
    {
        // Get Vendor Specific extensions
        ArrayList<ITLV> l = getTLV(43);
        Iterator<ITLV> it = l.iterator();
        while ( it.hasNext() )
        {
            ITLV vs = it.next();
            if ( vs instanceof TLV_ExtensionField && ( (TLV_ExtensionField) vs ).subTypePresent( 6 ) ) // look for ExtendedCmtsMic
            {
                return  (TLV_ExtensionField) vs;
            }
        }
        return null;
    }
    /**
     * Returns 0 when absent. Only 2 selects MMH in calculateExtendedCMTS_Mic; any other value
     * means HMAC-MD5.
     */
    public int getExtMicAlg()
    {
        TLV_ExtensionField extfield = this.getExtensionWithExtendedMic();
        if (extfield == null) return 0;
        ExtensionField_ExtendedCmtsMic ef_mic =  (ExtensionField_ExtendedCmtsMic) extfield.getSubTypeTLVs(6).iterator().next();
        if (!ef_mic.subTypePresent(1)) return 0;
        return ((EXTMIC_HmacType) ef_mic.getSubTypeTLVs(1).iterator().next()).getHmacType();
    }
    
    /**
     * Encode this ConfigFile object into an array of bytes.
     * A Mic (CM and CMTS) is calculated and inserted in the encoded ConfigFile.
     * @param sharedSecret
     *     The shared secret used to calculate the CMTS MD5 digest
     * @param extendedSharedSecret
     *     The shared secret used to calculate the Extended digest
     * @return byte[]
     *      encoded ConfigFile, including CM MIC and CMTS MIC
     * @throws Exception
     */
    public byte[] getEncoded(String sharedSecret, String extendedSharedSecret) throws Exception
    {
        byte[] bitmap = getExtMicBitMap();
        boolean extended_digest_in_cmts_mic = false;
        if (bitmap != null)
        {
            BIT_STRING bs = new BIT_STRING(bitmap, 0);
            TLV_ExtensionField vs = getExtensionWithExtendedMic();
            if (vs != null)
            {
                // The extension TLV is moved to the end before the extended digest and the CM and
                // CMTS MICs are computed below, so all of them cover the final order.
                this.removeTLV( vs ); // Remove the TLV ...
                this.appendTLV( vs ); // ... append it again so it is at the end of the cfg file
                
            } 
            // Bit n of the bitmap selects base TLV type n for the extended digest. The bitmap
            // bytes are read with no unused trailing bits. Both this call and the next one read
            // the algorithm from the same extension TLV.
            byte[] inputforestmic = getBytesForExtendedCMTS_Mic( bs.toBitSet(), this.getExtMicAlg() );
            byte[] digest = calculateExtendedCMTS_Mic(extendedSharedSecret, inputforestmic,this.getExtMicAlg());
            // When the extension carries a digest subtype, the result is written into it.
            // Otherwise the extended digest becomes the CMTS MIC itself (TLV 7), and the usual
            // HMAC-MD5 CMTS MIC is not computed.
            if (this.getExtMicDigest() != null)
            {
                this.getExtMicDigest().setMask(digest);
            }
            else 
            {
                itsCMTS_Mic = new TLV_CmtsMic(7, digest);
                extended_digest_in_cmts_mic = true;
            }
        }
        // This must run after the extended digest has been stored, because type 43 is part of
        // CMTS_MIC_LIST and the CMTS MIC has to cover the final digest value. When the extended
        // digest took the place of TLV 7, only the CM MIC is refreshed, so TLV 7 keeps the
        // extended digest instead of an HMAC-MD5 result.
        if ( !extended_digest_in_cmts_mic ) calculateCMTS_Mic(sharedSecret);
        else calculateCM_Mic();
        // getTotalLength dereferences both MICs, and both are set by this point. The buffer size
        // must equal the sum of the encodings written below, including the end byte.
        byte[] encode = new byte[getTotalLength()];
        int pointer=0;
        Iterator<ITLV> it = itsTLVs.iterator();
        while (it.hasNext())
        {
            byte[] tlv = it.next().getEncoded();
            // TLVs that encode to null are left out.
            if (tlv != null)
            {
                for (int j = 0; j < tlv.length; j++)
                    encode[pointer++] = tlv[j];
            }
        }
        byte[] cm = itsCM_Mic.getEncoded();
        for (int i = 0; i < cm.length; i++)
            encode[pointer++]=cm[i];
        byte[] cmts = itsCMTS_Mic.getEncoded();
        for (int i=0; i<cmts.length; i++)
            encode[pointer++]=cmts[i];
        // readBinary and numTLVs stop counting at this byte.
        encode[pointer++]=(byte)0xff; // the E-Bit
        return encode;
    }

    /**
     * Return whether or not this Configfile is a 1.0 Configfile
     * (= DOCSIS 1.0 Class of Service present).
     * @return boolean
     * 		true if this Configfile contains a DOCSIS 1.0 Class of Service.
     */
    public boolean is10()
    {
        return typePresent(4);
    }

    /**
     * return whether or not this Configfile is a v11 (or higher) Configfile
     * (= DOCSIS 1.1 or higher Service Flow present).
     * @return boolean
     * 		true if this Configfile contains an upstream or downstream service flow.
     */
    public boolean is11()
    {
        // Only types 24 and 25 count; aggregate flows alone do not make this true.
        return (typePresent(25) || typePresent(24));
    }


    /**
     * Return whether a certain classifier reference is registered as used in this configfile. 
     * @param newref
	 *		the number of the classifier reference to be checked
	 *	@return boolean
	 *		true if this reference is in the used classifier references (, false if not).
     */
    public boolean classifier_used(int newref)
    {
        int[] usedRefs = getUsedClassifierRefs();
        // null means no classifier is registered, so every reference counts as unused.
        if(usedRefs==null) return false;
        for(int i=0; i<usedRefs.length; i++)
        {
            if(usedRefs[i]==newref) return true;
        }
        return false;
    }

    public static final String[] phsErrorCodes={"no error",
                                                "Classifier Reference not present",
                                                "Service Flow Reference not present",
                                                "PHS Field not present",
                                                "PHS Size not present",
                                                "Wrong PHS Size",
                                                "Unused Classifier Reference",
                                                "Unused Service Flow Reference",
                                                "Wrong PHS Mask length",
                                                "Reference to Invalid Classifier",
                                                "Invalid Service Flow - Classifier reference combination"};
    /**
     * VERY simple Payload Header Suppression checking, for checking it in the context of the full configfile
     * and not only in the single classifier!!
     * @return int
     *     The ErrorCode, see phsErrorCodes for the error message (0 = no error)
     */
    public int checkPHS()
    {
        // Returns the phsErrorCodes index of the first problem found, walking PHS TLVs in file
        // order. Returns 0 when there is no type 26 at all.
        if(!typePresent(26)) return 0;
        ArrayList l = getTLV(26);
        Iterator it=l.iterator();
        while(it.hasNext())
        {
            TLV_PHS phs=(TLV_PHS) it.next();
            if (!phs.subTypePresent(1)) return 1;
            if (!phs.subTypePresent(3)) return 2;
            if (!phs.subTypePresent(7)) return 3;
            if (!phs.subTypePresent(10)) return 4;
            PHS_Size phss = (PHS_Size) phs.getSubTypeTLVs(10).iterator().next();
            PHS_Field phsf = (PHS_Field) phs.getSubTypeTLVs(7).iterator().next();
            // PHS Size must equal the byte length of PHS Field.
            if (phss.getNumber()!=phsf.getValue().length) return 5;

            PHS_ClassifierReference phscl = (PHS_ClassifierReference) phs.getSubTypeTLVs(1).iterator().next();
            // This depends on the classifier references registered through setUsedClassifierRefs,
            // not on the classifier TLVs themselves.
            if(!classifier_used(phscl.getReference())) return 6;
            PHS_ServiceFlowReference phssf = (PHS_ServiceFlowReference) phs.getSubTypeTLVs(3).iterator().next();
            // The service flow reference must be registered in usedRefsTable.
            if(usedRefsTable.get(new Integer(phssf.getReference()))==null) return 7;
            if(phs.subTypePresent(9))
            {
                PHS_Mask phsm = (PHS_Mask) phs.getSubTypeTLVs(9).iterator().next();
                // There is one mask bit per field byte, rounded up to whole bytes. Example: a
                // 20-byte field needs a 3-byte mask, and an 8-byte field a 1-byte mask.
                if(phsm.getValue().length!=(int) Math.ceil(phsf.getValue().length/8.0)) return 8;
            }
            // the classifier must point to the same service flow as the PHS rule
            TLV_PacketClassifier clas = getClassifier(phscl.getReference());
            if (clas==null) return 6;
            if (!clas.subTypePresent(3)) return 9;
            CLAS_ServiceFlowReference csf=(CLAS_ServiceFlowReference)clas.getSubTypeTLVs(3).iterator().next();
            if (csf.getReference()!=phssf.getReference()) return 10;
        }
        return 0;
    }


    public static final String[] classErrorCodes={"no error",
                                                "Classifier Reference not present",
                                                "Service Flow Reference not present",
                                                "No valid classifier found (IPv4, IPv6, Ethernet, IEEE 802 P/Q, STAG/CTAG, AH, ICMP, MPLS or VendorSpecific)",
                                                "Invalid Service Flow reference",
                                                "Upstream Classifier referenced to Downstream Service flow",
                                                "Downstream Classifier referenced to Upstream Service flow",
                                                "Invalid combination of IPv4 and IPv6 Encodings, only TCP/UDP can be shared"};
    /**
     * VERY simple ClassifierChecking
     * @return
     *     The ErrorCode, see classErrorCodes for the error message (0 = no error)
     */
    public int checkClassifiers()
    {
        // Returns the classErrorCodes index of the first problem. Upstream classifiers (22) must
        // point to an upstream flow or upstream aggregate flow; downstream classifiers (23) must
        // point to a downstream flow or downstream aggregate flow.
        if(!(typePresent(22) || typePresent(23)))
        {
            return 0;
        }
        ArrayList l = getTLV(22);
        Iterator it=l.iterator();
        while(it.hasNext())
        {
            TLV_PacketClassifier clas=(TLV_PacketClassifier) it.next();
            if (!clas.subTypePresent(1)) return 1;
            if (!clas.subTypePresent(3)) return 2;
            // At least one of the listed classifier encodings must be present.
            if (!clas.subTypePresent(9) &&
                !clas.subTypePresent(12)&&
                !clas.subTypePresent(10)&&
                !clas.subTypePresent(11)&&
                !clas.subTypePresent(14)&&
                !clas.subTypePresent(15)&&
                !clas.subTypePresent(16)&&
                !clas.subTypePresent(17)&&
                !clas.subTypePresent(43)) return 3;

            CLAS_ServiceFlowReference classer=(CLAS_ServiceFlowReference)clas.getSubTypeTLVs(3).iterator().next();
            int ref=classer.getReference();
            // getServiceFlow only finds references registered in usedRefsTable, so an unregistered
            // reference gives code 4 even if the flow exists.
            if(getServiceFlow(ref)==null) return 4;
            if(!(getServiceFlow(ref) instanceof TLV_UpstreamServiceFlow) && !(getServiceFlow(ref) instanceof TLV_UpstreamAggregateServiceFlow)) return 5;
            if(clas.subTypePresent(9))
            {
                CLAS_IPPacketClassification ipclas = (CLAS_IPPacketClassification)clas.getSubTypeTLVs(9).iterator().next();
                // When subtype 12 is present, the IP encoding may not also hold subtypes 1 to 6.
                if (clas.subTypePresent(12) && (ipclas.subTypePresent(1) ||
                                                ipclas.subTypePresent(2) ||
                                                ipclas.subTypePresent(3) ||
                                                ipclas.subTypePresent(4) ||
                                                ipclas.subTypePresent(5) ||
                                                ipclas.subTypePresent(6))) return 7;
            }
        }
        l = getTLV(23);
        it=l.iterator();
        while(it.hasNext())
        {
            TLV_PacketClassifier clas=(TLV_PacketClassifier) it.next();
            if (!clas.subTypePresent(1)) return 1;
            if (!clas.subTypePresent(3)) return 2;
            if (!clas.subTypePresent(9) &&
                !clas.subTypePresent(12)&&
                !clas.subTypePresent(10)&&
                !clas.subTypePresent(11)&&
                !clas.subTypePresent(14)&&
                !clas.subTypePresent(15)&&
                !clas.subTypePresent(16)&&
                !clas.subTypePresent(17)&&
                !clas.subTypePresent(43)) return 3;

            CLAS_ServiceFlowReference classer=(CLAS_ServiceFlowReference)clas.getSubTypeTLVs(3).iterator().next();
            int ref=classer.getReference();
            if(getServiceFlow(ref)==null) return 4;
            if(!(getServiceFlow(ref) instanceof TLV_DownstreamServiceFlow)  && !(getServiceFlow(ref) instanceof TLV_DownstreamAggregateServiceFlow)) return 6;
            if(clas.subTypePresent(9))
            {
                CLAS_IPPacketClassification ipclas = (CLAS_IPPacketClassification)clas.getSubTypeTLVs(9).iterator().next();
                if (clas.subTypePresent(12) && (ipclas.subTypePresent(1) ||
                                                ipclas.subTypePresent(2) ||
                                                ipclas.subTypePresent(3) ||
                                                ipclas.subTypePresent(4) ||
                                                ipclas.subTypePresent(5) ||
                                                ipclas.subTypePresent(6))) return 7;
            }
        }
        return 0;
    }

    public static final String[] serviceErrorCodes={"no error",
                                                "Service Flow Reference not present",
                                                "QoS parameter set not present",
                                                "Request/Transmission Policy not defined for non-Best-Effort Service Flow"};
    /**
     * VERY simple ServiceFlow Checking; to verify a service flow in the context of a full configfile
     * @return
     *     The ErrorCode, see serviceErrorCodes for the error message (0 = no error)
     */
    public int checkServiceFlows()
    {
        if(!(typePresent(24) || typePresent(25)))
        {
            return 0;
        }
        ArrayList l = getTLV(24);
        Iterator it=l.iterator();
        while(it.hasNext())
        {
            TLV_UpstreamServiceFlow clas=(TLV_UpstreamServiceFlow) it.next();
            if (!clas.subTypePresent(1)) return 1;
            if (!clas.subTypePresent(6)) return 2;
            if (clas.subTypePresent(15))
            {
                SF_SchedulingType sched=((SF_SchedulingType)clas.getSubTypeTLVs(15).iterator().next());
                // Scheduling type 2 is exempt; every other scheduling type needs subtype 16.
                if (sched.getSchedulingType()!=2 && !clas.subTypePresent(16)) return 3;
            }
        }
        l = getTLV(25);
        it=l.iterator();
        while(it.hasNext())
        {
            TLV_DownstreamServiceFlow clas=(TLV_DownstreamServiceFlow) it.next();
            if (!clas.subTypePresent(1)) return 1;
            if (!clas.subTypePresent(6)) return 2;
        }
        return 0;
    }

    public static final String[] cosErrorCodes={"no error",
                                                "Class ID not present",
                                                "Class-of-Service Privacy Enable not present"};
    /**
     * VERY simple CoS Flow checking; to verify a docsisv10 Class of Service Flow in the context of a full configfile
     * @return
     *     The ErrorCode, see cosErrorCodes for the error message (0 = no error)
     */
    public int checkCosFlows()
    {
        if(!typePresent(4)) return 0;
        ArrayList l = getTLV(4);
        Iterator it=l.iterator();
        while(it.hasNext())
        {
            TLV_DOCSIS_1_0_COS clas=(TLV_DOCSIS_1_0_COS) it.next();
            if (!clas.subTypePresent(1)) return 1;
            if (!clas.subTypePresent(7)) return 2;
        }
        return 0;
    }
    /**
     * Checks if upstream and downstream reference of aggregate SFs is correct
     * @throws Exception
     *     describing the first problem found
     */
    public void checkASFs() throws Exception
    {
        // Throws on the first aggregate flow without a reference, or on the first service flow
        // whose subtype 36 names an aggregate flow reference that no aggregate flow of the same
        // direction has.
        ArrayList al = getTLV(70);
        Iterator ait=al.iterator();
        while(ait.hasNext())
        {
            TLV_UpstreamAggregateServiceFlow clas=(TLV_UpstreamAggregateServiceFlow) ait.next();
            if (!clas.subTypePresent(1)) throw new Exception("Found Upstream Aggregate Service Flow without Service Flow Reference");


        }
        ArrayList l = getTLV(24);
        Iterator it=l.iterator();
        while(it.hasNext())
        {
            TLV_UpstreamServiceFlow clas=(TLV_UpstreamServiceFlow) it.next();
            if (!clas.subTypePresent(36)) continue;
            SF_AggregateSFReference asf_ref = (SF_AggregateSFReference) clas.getSubTypeTLVs(36).iterator().next();

            ArrayList asf = getTLV(70);
            Iterator asfit=asf.iterator();
            boolean present = false;
            while(asfit.hasNext())
            {
                TLV_UpstreamAggregateServiceFlow uasf=(TLV_UpstreamAggregateServiceFlow) asfit.next();
                if (uasf.getReference()==asf_ref.getNumber())
                {
                    present=true;
                    break;
                }
            }
            if (!present) throw new Exception("US SF with ref "+clas.getReference()+" has ASF reference "+asf_ref.getNumber()+", but no such US ASF exists.");

        }

        ArrayList dal = getTLV(71);
        Iterator dait=dal.iterator();
        while(dait.hasNext())
        {
            TLV_DownstreamAggregateServiceFlow clas=(TLV_DownstreamAggregateServiceFlow) dait.next();
            if (!clas.subTypePresent(1)) throw new Exception("Found Downstream Aggregate Service Flow without Service Flow Reference");


        }
        ArrayList dl = getTLV(25);
        Iterator dit=dl.iterator();
        while(dit.hasNext())
        {
            TLV_DownstreamServiceFlow clas=(TLV_DownstreamServiceFlow) dit.next();
            if (!clas.subTypePresent(36)) continue;
            SF_AggregateSFReference asf_ref = (SF_AggregateSFReference) clas.getSubTypeTLVs(36).iterator().next();

            ArrayList asf = getTLV(71);
            Iterator asfit=asf.iterator();
            boolean present = false;
            while(asfit.hasNext())
            {
            	TLV_DownstreamAggregateServiceFlow uasf=(TLV_DownstreamAggregateServiceFlow) asfit.next();
                if (uasf.getReference()==asf_ref.getNumber())
                {
                    present=true;
                    break;
                }
            }
            if (!present) throw new Exception("DS SF with ref "+clas.getReference()+" has ASF reference "+asf_ref.getNumber()+", but no such DS ASF exists.");

        }


    }

    public void checkMESPs() throws Exception
    {
        // Each MESP needs subtypes 1 and 2. Every upstream or downstream service flow with subtype
        // 37 must name an existing MESP.
        ArrayList al = getTLV(72);
        Iterator ait=al.iterator();
        while(ait.hasNext())
        {
            TLV_MESP clas=(TLV_MESP) ait.next();
            if (!clas.subTypePresent(1)) throw new Exception("Found MESP without Reference");
            int mesp_ref = ((MESP_Reference) clas.getSubTypeTLVs(1).iterator().next()).getNumber();
            if (!clas.subTypePresent(2)) throw new Exception("Found MESP with ref "+mesp_ref+" without Bandwidth Profile");
        }

        ArrayList<ITLV> l = this.getTLV(24);
        l.addAll(this.getTLV(25));
        Iterator it=l.iterator();
        while(it.hasNext())
        {
            TLV_ServiceFlow clas=(TLV_ServiceFlow) it.next();
            if (!clas.subTypePresent(37)) continue;
            SF_MESPReference asf_ref = (SF_MESPReference) clas.getSubTypeTLVs(37).iterator().next();
            ArrayList asf = getTLV(72);
            Iterator asfit=asf.iterator();
            boolean present = false;
            while(asfit.hasNext())
            {
            	TLV_MESP uasf=(TLV_MESP) asfit.next();
                if (uasf.getReference()==asf_ref.getNumber())
                {
                    present=true;
                    break;
                }
            }
            if(! present )
            {
            	throw new Exception("SF with ref "+clas.getReference()+" has MESP reference "+asf_ref.getNumber()+", but no such MESP exists.");
            }
        }



    }

    private TLV_PacketClassifier getClassifier(int reference)
    {
        // Returns null for references not registered as used, even when a classifier with that
        // reference exists.
        if (!classifier_used(reference)) return null;
        ArrayList<ITLV> l = getTLV(22);
        l.addAll(getTLV(23));
        Iterator it=l.iterator();
        while(it.hasNext())
        {
            TLV_PacketClassifier clas=(TLV_PacketClassifier) it.next();
            if (!clas.subTypePresent(1)) continue;
            CLAS_ClassifierReference cl = (CLAS_ClassifierReference) clas.getSubTypeTLVs(1).iterator().next();
            if (cl.getReference()==reference) return clas;
        }
        return null;
    }

    public TLV getServiceFlow(int reference)
    {
        // Returns null unless the reference is in usedRefsTable. Otherwise returns the first flow
        // with this reference, searching upstream, upstream aggregate, downstream and downstream
        // aggregate flows in that order.
        if(usedRefsTable.get(new Integer(reference))==null)  return null;
        int[] sftypes = {24, 70, 25, 71};
        for(int i=0;i<sftypes.length;i++)
        {
            ArrayList<ITLV> l=getTLV(sftypes[i]);
            Iterator<ITLV> it = l.iterator();
            while(it.hasNext())
            {
                TLV_ServiceFlow sf= (TLV_ServiceFlow)it.next();
                if (!sf.subTypePresent(1)) continue;
                SF_Reference usfr = (SF_Reference)sf.getSubTypeTLVs(1).iterator().next();
                if (usfr.getReference()==reference) return sf;
            }
        }
        return null;
    }
    
    public ArrayList getUpstreamServiceFlows(int serviceFlowReference) throws Exception
    {
        ArrayList<TLV_UpstreamServiceFlow> returnList = new ArrayList<TLV_UpstreamServiceFlow>();
        ArrayList ups=getTLV(24);
        Iterator it=ups.iterator();
        while(it.hasNext())
        {
            TLV_UpstreamServiceFlow usf = (TLV_UpstreamServiceFlow)it.next();
            ArrayList subs = usf.getSubTypeTLVs(1);
            if (subs.size()==0) continue;
            // A flow with more than one reference subtype is reported as an error instead of being
            // matched on either reference.
            if (subs.size()>1) throw new Exception("Error: multiple SF references found on a single upstream service flow object!");
            SF_Reference ref = (SF_Reference)subs.iterator().next();
            if (ref.getReference() == serviceFlowReference) returnList.add(usf);
        }
        return returnList;
    }
    
    public ArrayList getDownstreamServiceFlows(int serviceFlowReference) throws Exception
    {
        ArrayList<TLV_DownstreamServiceFlow> returnList = new ArrayList<TLV_DownstreamServiceFlow>();
        ArrayList ups=getTLV(25);
        Iterator it=ups.iterator();
        while(it.hasNext())
        {
            TLV_DownstreamServiceFlow dsf = (TLV_DownstreamServiceFlow)it.next();
            ArrayList subs = dsf.getSubTypeTLVs(1);
            if (subs.size()==0) continue;
            if (subs.size()>1) throw new Exception("Error: multiple SF references found on a single downstream service flow object!");
            SF_Reference ref = (SF_Reference)subs.iterator().next();
            if (ref.getReference() == serviceFlowReference) returnList.add(dsf);
        }
        return returnList;
    }
    
    public ArrayList<ITLV> getClassifiers(int serviceFlowReference)
    {
        ArrayList<ITLV> returnList = new ArrayList<ITLV>();
        // Upstream classifiers come before downstream ones in the result; classifiers without
        // subtype 3 are skipped.
        ArrayList<ITLV> classifiers = getTLV(22);
        classifiers.addAll(getTLV(23));
        Iterator it=classifiers.iterator();
        while(it.hasNext())
        {
            TLV_PacketClassifier clas=(TLV_PacketClassifier) it.next();
            if (!clas.subTypePresent(3)) continue;
            CLAS_ServiceFlowReference cserv=(CLAS_ServiceFlowReference) clas.getSubTypeTLVs(3).iterator().next();
            if(cserv.getReference()==serviceFlowReference) returnList.add(clas);
        }
        return returnList;
    }

   /**
	* Fill this ConfigFile object according to a given string.
	* @param s
	* 		Stream containing a ConfigFile in textual format.
	* @param path
	* 		File or path containing the mib textual file to generate the Mib TLVs. See the TLV_Mib.initializeKnownOIDs method for more information.
	* @throws Exception
	*/
    public void readFromString(String s, String path) throws Exception
    { // gets an additional argument: path to the mib, needed for the mibs
        // The text is parsed into a separate ConfigFile first, so a parse error leaves this object
        // unchanged; only after that is the content replaced.
        ConfigFile cfg = ConfigParser.parseFromString(s,path);
        clearStatics();
        itsTLVs.clear();
        Iterator it=cfg.getAllTLVs().iterator();
        while(it.hasNext())
        {
            TLV tlv=(TLV)it.next();
            // Type-0 entries keep the object the parser built. Every other TLV is rebuilt through
            // addTLV, which gives it its specific class and applies the same unknown-type rules as
            // binary input.
            if (tlv.getType()==0)
            {
                itsTLVs.add(tlv);
                continue;
            }
            addTLV(tlv.getType(),tlv.getValue());
        }
    }
    
   /**
    * Turns on cheat mode (to ignore unknown base TLV and the wrong syntax in base TLVs). 
    * By default cheat mode is off.
    */
    public void cheat(){
        // cheatMode is static, so this instance method switches the mode for every ConfigFile and
        // for TLV parsing as well.
        cheatMode = true;
        TLV.cheatMode = true;
    }
    
   /**
    * Turns off cheat mode.
    */
    public void dontCheat(){
        cheatMode = false;
        TLV.cheatMode = false;
    }

   /**
    * Turns on cheat mode for all objects (to ignore unknown base TLV and the wrong syntax in base TLVs). 
    * By default cheat mode is off.
    */
    public static void static_cheat(){
        cheatMode = true;
        TLV.cheatMode = true;
    }
    
   /**
    * Turns off cheat mode for all objects.
    */
    public static void static_dontCheat(){
        cheatMode = false;
        TLV.cheatMode = false;
    }

   /**
    * Get the current state of the cheat mode
    * @return 
    * 		<CODE>true</CODE> if the cheat mode is turned on else <CODE>false</CODE>
    */
    public static boolean getCheatMode(){
        return cheatMode;
    }

    /**
     * Returns the used service flow reference numbers
     * @return int[]
     *     The array of used references.
     */
    public int[] getUsedRefs()
    {
        // Returns the internal array, which is null when nothing is registered.
        return usedRefs;
    }

    /**
     * Returns the used cos id's
     * @return
     *     The array of used cos id's.
     */
    public int[] getUsedCosIds()
    {
        return used_COS_IDs;
    }

    public void setUsedCosIds(int[] cosids)
    {
    	// A copy is stored, so later changes to the caller's array have no effect; a null argument
    	// throws NullPointerException.
    	used_COS_IDs=cosids.clone();
    }        

    /**
     * Returns the used classifier references
     * @return int[]
     *     The array of used classifiers.
     */
    public int[] getUsedClassifierRefs()
    {
        return usedClassifierRefs;
    }

    public void setUsedClassifierRefs(int[] refs)
    {
        // A copy is stored; a null argument throws NullPointerException.
        usedClassifierRefs=refs.clone();
    }

    /**
     * Returns the service flow reference numbers that are used in this configfile together with
     * the combined boolean[3] QoS settings of the service flows with that reference.
     * @return Hashtable
     *     The Hashtable of boolean[3]'s, stored under the service flow references.
     */
    public Hashtable<Integer,boolean[]> getUsedRefsTable()
    {
        return usedRefsTable;
    }

    public void setUsedRefs(int[] refs)
       {
        // A copy is stored; a null argument throws NullPointerException.
        usedRefs=refs.clone();
       }
       
       public void setUsedRefsTable(Hashtable<Integer,boolean[]> refstable)
       {
           // The table itself is kept, not copied, so clearUsedRefs also empties the caller's
           // table.
           usedRefsTable=refstable;
       }
       
       /**
       * Clears the information about used service flow reference numbers.
       */
       public void clearUsedRefs()
       {
         usedRefs=null;
         usedRefsTable.clear();
       }
       
       /**
       * Clears the information about used cos id's.
       */
       public void clearUsedCosIds()
       {
         used_COS_IDs = null;
       }
       
       public void clearUsedClassifierRefs()
       {
             usedClassifierRefs = null;
       }
       
       /**
       * Updates the used reference numbers.
       * @throws Exception
       * 		For an invalid reference
       */
       public void updateUsedRef(int ref) throws Exception
       {
           // -1 stands for no reference and is ignored. Otherwise ref is registered, and the OR of
           // the three QoS flags of all flows currently using it is stored. Call this after the
           // flow is in the list, because the flags are read from the TLVs.
           if(ref==-1) return;
    	   ArrayList us = this.getUpstreamServiceFlows(ref);
    	   ArrayList ds = this.getDownstreamServiceFlows(ref);

           //enter reference in usedrefs
         if(usedRefs!=null)
         {
    		   boolean present=false;
    		   for(int i=0;i<usedRefs.length;i++)
    		   {
    		  	   if(usedRefs[i]==ref)
    		  	   {
    		  		   present=true;
    		  		   break;
    		  	   }
    		   }
    		   if(!present)
    		   {
    		   	   int[] dummy=new int[usedRefs.length+1];
    		   	   for(int i=0;i<usedRefs.length;i++) dummy[i]=usedRefs[i];
    		   	   dummy[usedRefs.length]=ref;
    		   	   usedRefs=dummy;
    		   }
    	   }
    	   else
    	   {
    		   usedRefs=new int[1];
    		   usedRefs[0]=ref;
    	   }

         boolean[] qos = new boolean[3];
         // The reference is already in usedRefs when this throws for a reference used in both
         // directions.
         if (us.size()>0 && ds.size()>0) throw new Exception("Reference "+ref+" was found in both upstream and downstream service flows!");
         if (us.size()>0)
         {
             Iterator it = us.iterator();
             while(it.hasNext())
             {
                 TLV_UpstreamServiceFlow usf = (TLV_UpstreamServiceFlow)it.next();
                 boolean[] newqos = usf.getQosSettings();
                 // Example: flags {true,false,false} and {false,false,true} combine to
                 // {true,false,true}.
                 for(int i=0;i<3;i++)
                 {
                     qos[i]|=newqos[i];
                 }
             }
         }
         else
         {
         	Iterator it = ds.iterator();
         	while(it.hasNext())
         	{
         	    TLV_DownstreamServiceFlow dsf = (TLV_DownstreamServiceFlow)it.next();
         	    boolean[] newqos = dsf.getQosSettings();
         	    for(int i=0;i<3;i++)
         	    {
         		    qos[i]|=newqos[i];
         	    }
         	}
         }
    	   usedRefsTable.remove(new Integer(ref));
    	   usedRefsTable.put(new Integer(ref),qos);
	      }


      /**
       * removes the reference and the updates the used reference numbers.
       * @throws Exception
       * 		For an invalid reference
      */
      public void removeUsedRef(int ref) throws Exception
      {
        	// Call this after the flow has been removed from the list. If no flow uses ref any
        	// more, it leaves both usedRefs and usedRefsTable; otherwise the QoS flags are
        	// recomputed from the remaining flows.
        	if(ref==-1) return;

        	ArrayList us = this.getUpstreamServiceFlows(ref);
         ArrayList ds = this.getDownstreamServiceFlows(ref);

        	// no service flow uses this reference anymore: drop it from usedrefs
       	if(us.size()==0 && ds.size()==0)
         {
	           // Assumes ref is present exactly once in a non-null usedRefs; the copy is one
	           // element shorter.
	           int[] dummy=new int[usedRefs.length-1];
	           int current=0;
	           for(int i=0;i<usedRefs.length;i++)
	           {
		           if( usedRefs[i]!=ref) dummy[current++]=usedRefs[i];
	           }
       	   usedRefs=dummy;
	       }
         boolean[] qos = new boolean[3];
         if(us.size()>0 && ds.size()>0)  throw new Exception("Reference "+ref+" was found in both upstream and downstream service flows!");
         if(us.size()>0)
       	    {
       		  Iterator it = us.iterator();
    		  while(it.hasNext())
    		  {
    		 	 TLV_UpstreamServiceFlow usf=(TLV_UpstreamServiceFlow)it.next();
             boolean[] newqos = usf.getQosSettings();
             for(int i=0;i<3;i++)
          		qos[i]|=newqos[i];
    	  }
    	  
    	 }
         else if (ds.size()>0)
         {
	        Iterator it = ds.iterator();
	        while(it.hasNext())
	        {
	            TLV_DownstreamServiceFlow usf = (TLV_DownstreamServiceFlow)it.next();
	            boolean[] newqos = usf.getQosSettings();
	            for(int i=0;i<3;i++)
	            {
	                qos[i]|=newqos[i];
	            }
	        }
         }
 		  usedRefsTable.remove(new Integer(ref));
           if(us.size()>0||ds.size()>0) usedRefsTable.put(new Integer(ref),qos);
      }

      /**
       * Checks the used reference numbers for a specific reference number.
       * @param upstream
       *		if true, checks for a Upstream Service Flow, if false, Downstream.
       * @return boolean
	    *		true if the reference number is available
   	   * @throws Exception
   	   * 		For an invalid reference
       */
    public boolean checkUsedRef(int ref, boolean[] newqos, boolean upstream) throws Exception
    {
        // A reference is available when it is not used in the opposite direction and none of the
        // flags in newqos is already set for it. Example: stored {true,false,false} with new
        // {false,true,false} is allowed, while new {true,false,false} is not. newqos needs at
        // least three entries.
        ArrayList us = this.getUpstreamServiceFlows(ref);
        if(us.size()>0 && upstream==false) return false;
        ArrayList ds = this.getDownstreamServiceFlows(ref);
        if(ds.size()>0 && upstream==true) return false;
         
        boolean[] qos = usedRefsTable.get(new Integer(ref));
        if (qos==null) return true;
        for(int i=0;i<3;i++)
        {
           if(qos[i] && newqos[i]) return false;
        }
        return true;
     }

    public int getFirstFreeClassifierRef()
    {
        // Classifier references range from 1 to 254; returns -1 when all are taken.
        for(int i=1;i<255;i++)
        {
            if (!classifier_used(i)) return i;
        }
        return -1;
    }

   public void removeUsedClassifierRef(int ref) 
   {
       int[] usedRefs=this.getUsedClassifierRefs();
       if(usedRefs==null) return;
       if(classifier_used(ref))
       {
           // Assumes ref occurs once in the array; the copy is one element shorter.
           int[] dummy = new int[usedRefs.length-1];
           int current=0;
           for(int i=0;i<usedRefs.length;i++)
           {
               if(usedRefs[i]!=ref) dummy[current++]=usedRefs[i];
           }
           usedRefs=dummy;
           setUsedClassifierRefs(usedRefs);
           return;
       }
   }

   /**
    * Returns a free reference, i.e. the smallest reference number that is not in use.
    * This reference should be checked after inserting it with the updateUsedRef() method
    * @return
    *	The smallest reference that is free
    */
   public int getFirstFreeRef()
   {
     // Searches 1 to 65534 in usedRefsTable rather than usedRefs; returns -1 when none is free.
     for(int i=1;i<65535;i++)
     {
       if (usedRefsTable.get(new Integer(i))==null) return i;
     }
     return -1; 
   }


    public boolean isHexMode() {
        return hexMode;
    }
    public void setHexMode(boolean hexMode) {
        this.hexMode = hexMode;
    }

}
