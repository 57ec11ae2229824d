/*
 * JFrame that lays out an OID editing form on a white, null-layout panel placed in the centre of
 * the content pane. The form has labels, text fields prefilled with placeholder text, two empty
 * combo boxes, Apply and New buttons, and a Hex/String pair of check boxes. Only the Hex box has a
 * listener, and its handler does nothing, so the frame displays the form without reading or
 * writing any data. All building happens in jbInit, which the constructor calls.
 */
package com.tornevia.security.configfile.panels;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;

public class TESTPANEL extends JFrame {
  JPanel jPanel1 = new JPanel();
  JLabel jLabelOID = new JLabel();
  JLabel jLabelInstance = new JLabel();
  JLabel jLabelType = new JLabel();
  JLabel jLabelValue = new JLabel();
  JComboBox jComboBoxOID = new JComboBox();
  JTextField jTextFieldOID = new JTextField();
  JTextField jTextFieldInstance = new JTextField();
  JTextField jTextFieldValue = new JTextField();
  JTextField jTextFieldType = new JTextField();
  JButton jButtonApply = new JButton();
  JCheckBox jCheckBoxHex = new JCheckBox();
  JCheckBox jCheckBoxString = new JCheckBox();
  ButtonGroup buttonGroupOctet = new ButtonGroup();
  JTextField jTextFieldOIDText = new JTextField();
  JComboBox jComboBoxType = new JComboBox();
  JButton jButtonNew = new JButton();

  /**
   * Any exception from jbInit is printed rather than thrown, so the frame is still created,
   * possibly with only part of the form built.
   */
  public TESTPANEL() {
    try {
      jbInit();
    }
    catch (Exception exception) {
      exception.printStackTrace();
    }
  }
  private void jbInit() throws Exception {

    jLabelOID.setText("OID:");
    jLabelOID.setBounds(new Rectangle(14, 7, 28, 17));
    jLabelInstance.setText("Instance:");
    jLabelInstance.setBounds(new Rectangle(14, 56, 52, 17));
    jLabelType.setText("Type:");
    jLabelType.setBounds(new Rectangle(15, 81, 31, 17));
    jLabelValue.setText("Value:");
    jLabelValue.setBounds(new Rectangle(15, 106, 36, 17));
    jTextFieldOID.setText("OID ");
    jTextFieldOID.setBounds(new Rectangle(66, 5, 180, 21));
    jTextFieldInstance.setText("Inst");
    jTextFieldInstance.setBounds(new Rectangle(66, 55, 46, 21));
    jTextFieldValue.setText("ValueValueValueValue");
    jTextFieldValue.setBounds(new Rectangle(66, 105, 156, 21));
    jTextFieldType.setText("Type");
    jTextFieldType.setBounds(new Rectangle(66, 80, 91, 21));
    // The colour comes from the current look-and-feel defaults. If that key is absent, getColor
    // returns null, and setBackground(null) makes the button use its parent's background.
    jButtonApply.setBackground(UIManager.getColor("EditorPane.selectionBackground"));
    jButtonApply.setText("Apply");
    jButtonApply.setBounds(new Rectangle(14, 137, 63, 27));
    jCheckBoxHex.setBackground(Color.white);
    jCheckBoxHex.setText("Hex");
    jCheckBoxHex.setBounds(new Rectangle(247, 104, 46, 25));
    jCheckBoxHex.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          jCheckBoxHex_actionPerformed(e);
        }
      });
    jCheckBoxString.setBackground(Color.white);
    // String starts selected. Once both boxes join buttonGroupOctet below, at most one can be
    // selected, so clicking Hex clears String.
    jCheckBoxString.setSelected(true);
    jCheckBoxString.setText("String");
    jCheckBoxString.setBounds(new Rectangle(296, 104, 57, 25));
    jPanel1.setBackground(Color.white);
    // Null layout keeps each component at the fixed bounds set in this method.
    jPanel1.setLayout(null);
    jTextFieldOIDText.setText("OIDInTextForm");
    jTextFieldOIDText.setBounds(new Rectangle(66, 30, 180, 21));
    jComboBoxOID.setBounds(new Rectangle(259, 5, 119, 21));
    jComboBoxType.setBounds(new Rectangle(170, 80, 119, 21));
    jButtonNew.setText("New");
    jButtonNew.setBounds(new Rectangle(259, 29, 59, 21));
    // The content pane uses BorderLayout by default, so adding the panel at CENTER makes it fill
    // the frame. The frame's own size is not set here.
    this.getContentPane().add(jPanel1, BorderLayout.CENTER);
    jPanel1.add(jLabelOID, null);
    buttonGroupOctet.add(jCheckBoxHex);
    buttonGroupOctet.add(jCheckBoxString);
    jPanel1.add(jTextFieldOID, null);
    jPanel1.add(jComboBoxOID, null);
    jPanel1.add(jLabelInstance, null);
    jPanel1.add(jLabelType, null);
    jPanel1.add(jLabelValue, null);
    jPanel1.add(jTextFieldValue, null);
    jPanel1.add(jCheckBoxString, null);
    jPanel1.add(jCheckBoxHex, null);
    jPanel1.add(jTextFieldOIDText, null);
    jPanel1.add(jTextFieldInstance, null);
    jPanel1.add(jTextFieldType, null);
    jPanel1.add(jButtonApply, null);
    jPanel1.add(jComboBoxType, null);
    jPanel1.add(jButtonNew, null);
  }

  /**
   * Called by the Hex box's listener; the body is empty, so choosing Hex only changes which box
   * the group marks as selected.
   */
  void jCheckBoxHex_actionPerformed(ActionEvent e) {

  }
}
