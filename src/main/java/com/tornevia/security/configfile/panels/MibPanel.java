/*
 * Swing editor for one SNMP MIB object TLV. The constructor splits the object's OID into a base
 * OID and an instance suffix, fills the type and value fields, and fills two drop-downs from the
 * static known-OID and known-type lists on TLV_Mib. Picking a known OID or a type rewrites the
 * fields and calls setEnables, which keeps the Hex/String pair and the OID-name tint in step with
 * the current type and OID. The Hex/String pair converts the value text between plain characters
 * and a 0x-prefixed hex form, and the string flag tracks which form is shown. Apply can first
 * append an unknown OID to MIBS.INI, then parses the value by its type and writes it into the
 * edited MIB.
 */
package com.tornevia.security.configfile.panels;

import com.tornevia.security.configfile.ConfigFileGUI;
import com.tornevia.security.configfile.Counter;
import com.tornevia.security.configfile.Gauge;
import com.tornevia.security.configfile.TimeTicks;
import com.tornevia.security.configfile.tlvs.TLV_Mib;
import com.tornevia.security.tools.Binary2Plaintext;
import com.tornevia.security.tools.Plaintext2Binary;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.net.InetAddress;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTextPane;

import org.mozilla.jss.asn1.ASN1NULL;
import org.mozilla.jss.asn1.INTEGER;
import org.mozilla.jss.asn1.OBJECT_IDENTIFIER;
import org.mozilla.jss.asn1.OCTET_STRING;

public class MibPanel
    extends JPanel
{
    private TLV_Mib itsMib = null;
    private JLabel jLabelOID = new JLabel();
    private JLabel jLabelPredefinedOID = new JLabel();
    private JLabel jLabelInstance = new JLabel();
    private JLabel jLabelType = new JLabel();
    private JLabel jLabelValue = new JLabel();
    private JComboBox jComboBoxOID = new JComboBox();
    private JComboBox jComboBoxType = new JComboBox();
    private JTextField jTextFieldOID = new JTextField();
    private JTextField jTextFieldOIDText = new JTextField();
    private JTextField jTextFieldInstance = new JTextField();
    private JTextPane jTextFieldValue = new JTextPane();
    private JTextField jTextFieldType = new JTextField();
    private JButton jButtonApply = new JButton();
    private JCheckBox jCheckBoxHex = new JCheckBox();
    private JCheckBox jCheckBoxString = new JCheckBox();
    private ButtonGroup buttonGroupOctet = new ButtonGroup();
    /**
     * True while the value field shows plain text and false while it shows 0x hex; the Hex and
     * String handlers check it so that a repeated click does not convert the text a second time.
     */
    private boolean string = true;

    public MibPanel(TLV_Mib mib)
    {
        // Any exception while reading the MIB or building the form is shown in an error dialog
        // instead of being thrown, so the panel can end up only partly built.
        try {
            itsMib = mib;
            jLabelOID.setText("OID:");
            jLabelOID.setBounds(new Rectangle(14, 7, 100, 17));
            jLabelPredefinedOID.setText("Known OIDs:");
            jLabelPredefinedOID.setBounds(new Rectangle(14, 56, 100, 17));
            jLabelInstance.setText("Instance:");
            jLabelInstance.setBounds(new Rectangle(14, 81, 100, 17));
            jLabelType.setText("Type:");
            jLabelType.setBounds(new Rectangle(14, 106, 100, 17));
            jLabelValue.setText("Value:");
            jLabelValue.setBounds(new Rectangle(14, 131, 100, 17));
            OBJECT_IDENTIFIER largestMatch = itsMib.getLargestMatch(itsMib.getOID());
            // With no known prefix, the instance field gets the last number of the OID, e.g. 0 for
            // 1.3.6.1.2.1.1.5.0, and the base field gets the result of toStringWithoutLast.
            if (largestMatch == null) {
                jTextFieldOID.setText(itsMib.getOID().toStringWithoutLast());
                jTextFieldInstance.setText("" + itsMib.getOID().getNumbers()[itsMib.getOID().getNumbers().length - 1]);
            }
            else {
                // Otherwise the base field shows the known prefix, and the instance field shows
                // the remainder that getDifference derives from that prefix and the full OID.
                jTextFieldOID.setText(largestMatch.toString());
                jTextFieldInstance.setText(OBJECT_IDENTIFIER.getDifference(largestMatch, itsMib.getOID()));
            }
            jTextFieldOID.setBounds(new Rectangle(90, 5, 250, 21));
            jTextFieldInstance.setBounds(new Rectangle(90, 80, 250, 21));
            jTextFieldValue.setText(itsMib.getValShowValue());
            jTextFieldValue.setBounds(new Rectangle(90, 130, 156, 21));
            jTextFieldValue.setBorder(BorderFactory.createEtchedBorder());
            jTextFieldType.setText(itsMib.getValTypeString());
            jTextFieldType.setEnabled(false);
            jTextFieldType.setBounds(new Rectangle(90, 105, 91, 21));
            jButtonApply.setText("Apply");
            jButtonApply.setBounds(new Rectangle(90, 162, 90, 27));
            jButtonApply.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    jButtonApply_actionPerformed(e);
                }
            });
            jCheckBoxHex.setBackground(Color.white);
            jCheckBoxHex.setText("Hex");
            jCheckBoxHex.setBounds(new Rectangle(247, 129, 80, 25));
            jCheckBoxHex.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    jCheckBoxHex_actionPerformed(e);
                }
            });
            jCheckBoxString.setBackground(Color.white);
            jCheckBoxString.setSelected(true);
            jCheckBoxString.setText("String");
            jCheckBoxString.setBounds(new Rectangle(310, 129, 80, 25));
            jCheckBoxString.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    jCheckBoxString_actionPerformed(e);
                }
            });
            setBackground(Color.white);
            // With no layout manager, each component is placed only by the setBounds rectangle it
            // is given.
            setLayout(null);
            jTextFieldOIDText.setBounds(new Rectangle(90, 30, 250, 21));
            jComboBoxOID.setBounds(new Rectangle(90, 56, 250, 21));
            for (Iterator it = TLV_Mib.knownOIDStrings.iterator(); it.hasNext();) {
                jComboBoxOID.addItem((String) it.next());
            }
            // The selection is cleared so that no OID appears chosen. The listener is attached
            // only afterwards, so filling the list, which selects the first item added, does not
            // run the selection handler.
            jComboBoxOID.setSelectedIndex(-1);
            jComboBoxOID.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    jComboBoxOID_actionPerformed(e);
                }
            });
            jComboBoxType.setBounds(new Rectangle(194, 105, 119, 21));
            for (Iterator it = TLV_Mib.knownTypes.iterator(); it.hasNext();) {
                jComboBoxType.addItem((String) it.next());
            }
            jComboBoxType.setSelectedIndex(-1);
            jComboBoxType.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    jComboBoxType_actionPerformed(e);
                }
            });
            this.add(jLabelOID, null);
            // Grouping makes Hex and String mutually exclusive, like radio buttons.
            buttonGroupOctet.add(jCheckBoxHex);
            buttonGroupOctet.add(jCheckBoxString);
            // Looks up the base OID in the known list to show its name. Any other OID gets
            // placeholder text, and setEnables then tints the name field cyan.
            if (TLV_Mib.knownOIDs.contains(new OBJECT_IDENTIFIER(jTextFieldOID.getText())))
            {
                int index = TLV_Mib.knownOIDs.indexOf(new OBJECT_IDENTIFIER(jTextFieldOID.getText()));
                jTextFieldOIDText.setText(TLV_Mib.knownOIDStrings.get(index));
            }
            else {
                jTextFieldOIDText.setText("OIDInTextForm");
            }
            this.add(jTextFieldOID, null);
            this.add(jLabelPredefinedOID);
            this.add(jComboBoxOID, null);
            this.add(jLabelInstance, null);
            this.add(jLabelType, null);
            this.add(jComboBoxType, null);
            this.add(jLabelValue, null);
            this.add(jTextFieldValue, null);
            this.add(jCheckBoxString, null);
            this.add(jCheckBoxHex, null);
            this.add(jTextFieldOIDText, null);
            this.add(jTextFieldInstance, null);
            this.add(jTextFieldType, null);
            this.add(jButtonApply, null);
            setEnables();
            this.validate();
        }
        catch (Exception e) {
            JOptionPane.showMessageDialog(this, e, "ERROR", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Re-syncs the dependent controls from the current type text, value text and base OID. It runs
     * at the end of construction and after each OID, type or database change. The format boxes are
     * usable only for the type "Octet String", and a value that starts with 0x is taken as hex.
     */
    private void setEnables() {
        if (!jTextFieldType.getText().equals("Octet String")) {
            jCheckBoxHex.setEnabled(false);
            jCheckBoxString.setEnabled(false);
        }
        else {
            String text = jTextFieldValue.getText();
            if (text.length() >= 2 && text.substring(0, 2).equals("0x")) {
                jCheckBoxHex.setSelected(true);
                jCheckBoxString.setSelected(false);
                // Keeps the flag in step, so the next String click decodes the hex instead of
                // returning early.
                string = false;
            }
            else {
                jCheckBoxHex.setSelected(false);
                jCheckBoxString.setSelected(true);
            }
            jCheckBoxHex.setEnabled(true);
            jCheckBoxString.setEnabled(true);
        }
        // A base OID found in the known list shows its name field white; any other OID gets cyan,
        // marking it as not yet in the database.
        OBJECT_IDENTIFIER oid = new OBJECT_IDENTIFIER(jTextFieldOID.getText());
        if (TLV_Mib.knownOIDs.contains(oid)) {
            jComboBoxType.setEnabled(true);
            jTextFieldOIDText.setBackground(Color.white);
        }
        else {
            jTextFieldOIDText.setBackground(Color.CYAN);
            jComboBoxType.setEnabled(true);
        }
    }

    /**
     * Encodes the bytes of the current text, in the platform default charset, as hex through
     * Binary2Plaintext and adds the 0x prefix.
     */
    void jCheckBoxHex_actionPerformed(ActionEvent e) {
        if (!string) return;
        string = false;
        byte[] val = jTextFieldValue.getText().getBytes();
        Binary2Plaintext b2p = new Binary2Plaintext(val);
        jTextFieldValue.setText("0x" + b2p.getHexRepresentation());
    }

    void jCheckBoxString_actionPerformed(ActionEvent e) {
        if (string) return;
        String text = jTextFieldValue.getText();
        // Text without the 0x prefix cannot be decoded. An error is shown, the Hex box is selected
        // again, and the flag stays false.
        if (text.length() < 2 || !text.substring(0, 2).equals("0x")) {
            System.out.println("substring: " + text.substring(0, Math.min(2, text.length())));
            JOptionPane.showMessageDialog(this, "hex field must start with 0x", "ERROR", JOptionPane.ERROR_MESSAGE);
            jCheckBoxHex.setSelected(true);
            return;
        }
        string = true;
        // Strips the prefix, decodes the hex digits through Plaintext2Binary, and shows the
        // resulting bytes as text in the platform charset.
        String sub = text.substring(2, text.length());
        System.out.println("sub: " + sub);

        Plaintext2Binary p2b = new Plaintext2Binary(sub);
        jTextFieldValue.setText(new String(p2b.getBytes()));
    }


    /**
     * knownOIDStrings, knownOIDs and knownOIDTypes are read as parallel lists that share one
     * index. A name that is not found gives index -1, and the list exception that follows is shown
     * in the dialog.
     */
    void jComboBoxOID_actionPerformed(ActionEvent e)
    {
        try {
            String s = (String) jComboBoxOID.getSelectedItem();
            int i = TLV_Mib.knownOIDStrings.indexOf(s);
            System.out.println("index: " + i);
            jTextFieldOIDText.setText(s);
            jTextFieldOID.setText(TLV_Mib.knownOIDs.get(i).toString());
            jTextFieldType.setText(TLV_Mib.knownOIDTypes.get(i));
            setEnables();
        }
        catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex, "ERROR", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Copies the chosen type name into the read-only type field; Apply later uses that field to
     * pick the value parser.
     */
    void jComboBoxType_actionPerformed(ActionEvent e)
    {
        try {
            String s = (String) jComboBoxType.getSelectedItem();
            jTextFieldType.setText(s);
            setEnables();
        }
        catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex, "ERROR", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Registers an unknown base OID if the user agrees, then parses the value text according to
     * the type field and hands the parsed value to the edited MIB. Parse failures, such as a
     * non-numeric Integer, appear as an error dialog.
     */
    void jButtonApply_actionPerformed(ActionEvent e)
    {
        try {
            OBJECT_IDENTIFIER oid = new OBJECT_IDENTIFIER(jTextFieldOID.getText());
            // The full OID joins base and instance with a dot, e.g. 1.3.6.1.2.1.1.5 and 0 give
            // 1.3.6.1.2.1.1.5.0.
            OBJECT_IDENTIFIER fulloid = new OBJECT_IDENTIFIER(jTextFieldOID.getText() + "." + jTextFieldInstance.getText());
            if (!TLV_Mib.knownOIDs.contains(oid)) {
                String oidd = jTextFieldOID.getText();
                String oidtext = jTextFieldOIDText.getText();
                String type = jTextFieldType.getText();
                int yes = JOptionPane.showConfirmDialog(this,
                        "OID not known yet.  Add\n{ " + oidtext + ", " + oidd + ", " + type + " }\n to database? ",
                        "Database Update", JOptionPane.YES_NO_OPTION, JOptionPane.INFORMATION_MESSAGE);
                if (yes == JOptionPane.YES_OPTION) {
                    String newLine = System.getProperty("line.separator");
                    // Appends one tab-separated line of name, OID and type to MIBS.INI in the
                    // program directory, then reloads the known lists so that the new OID counts
                    // as known.
                    String s = oidtext + "\t" + oidd + "\t" + type + newLine;
                    BufferedWriter buf = new BufferedWriter(new FileWriter(ConfigFileGUI.programDir + "/MIBS.INI", true));
                    try {
                        buf.write(s);
                    }
                    finally {
                        // Closing in finally releases the file even if the write fails.
                        buf.close();
                    }
                    TLV_Mib.initializeKnownOIDs(ConfigFileGUI.programDir);
                    jComboBoxOID.addItem(oidtext);
                    setEnables();
                    this.validate();
                }
            }
            // The type name picks the ASN.1 value class. A type with no branch here leaves newmib
            // null, which is reported below.
            TLV_Mib newmib = null;
            String type = jTextFieldType.getText();
            if (type.equals("Integer")) {
                newmib = new TLV_Mib(fulloid, new INTEGER(Integer.parseInt(jTextFieldValue.getText())));
            }
            else if (type.equals("Octet String")) {
                String s = jTextFieldValue.getText();
                // An Octet String value in the 0x hex form is stored as the decoded bytes; any
                // other value is stored as the text's bytes in the platform charset.
                if (s.length() >= 2 && s.substring(0, 2).equals("0x")) {
                    Plaintext2Binary p2b = new Plaintext2Binary(s.substring(2, s.length()));
                    newmib = new TLV_Mib(fulloid, new OCTET_STRING(p2b.getBytes()));
                }
                else {
                    newmib = new TLV_Mib(fulloid, new OCTET_STRING(s.getBytes()));
                }
            }
            else if (type.equals("Null")) {
                newmib = new TLV_Mib(fulloid, new ASN1NULL());
            }
            else if (type.equals("Object Identifier")) {
                newmib = new TLV_Mib(fulloid, new OBJECT_IDENTIFIER(jTextFieldValue.getText()));
            }
            else if (type.equals("IP Address")) {
                // Accepts a literal address or a host name, which needs a lookup; an empty field
                // yields the loopback address.
                newmib = new TLV_Mib(fulloid, InetAddress.getByName(jTextFieldValue.getText()));
            }
            else if (type.equals("Counter")) {
                // Counter, Gauge and Timeticks values are all parsed as long, so a value above
                // Integer.MAX_VALUE still parses here.
                newmib = new TLV_Mib(fulloid, new Counter(Long.parseLong(jTextFieldValue.getText())));
            }
            else if (type.equals("Gauge")) {
                newmib = new TLV_Mib(fulloid, new Gauge(Long.parseLong(jTextFieldValue.getText())));
            }
            else if (type.equals("Timeticks")) {
                newmib = new TLV_Mib(fulloid, new TimeTicks(Long.parseLong(jTextFieldValue.getText())));
            }

            if (newmib == null) {
                JOptionPane.showMessageDialog(this, "newmib is null", "ERROR", JOptionPane.ERROR_MESSAGE);
            }
            else {
                // The temporary TLV serves only to build the typed value; updateFields receives
                // that value for the MIB this panel edits.
                itsMib.updateFields(newmib.getValue());
            }
        }
        catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex, "ERROR", JOptionPane.ERROR_MESSAGE);
        }
    }
}
