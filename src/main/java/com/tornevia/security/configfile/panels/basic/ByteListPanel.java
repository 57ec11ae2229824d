/*
 * Edits a list of bytes held by an IByteListTlv. The constructor reads the list once and writes
 * each byte, converted by CertUtils.byteToString, on its own line of a text area. Apply splits the
 * text with CertUtils.convertStringToStrings, converts each piece with stringToByte and hands a
 * new list to setBytes. The TLV is read only at construction, so changes made to it elsewhere are
 * not shown until a new panel is built.
 */
package com.tornevia.security.configfile.panels.basic;

import com.tornevia.security.configfile.interfaces.IByteListTlv;
import com.tornevia.security.utils.CertUtils;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class ByteListPanel extends JPanel {
    private IByteListTlv itsTLV=null;
    private JLabel jLabel = new JLabel();
    private JTextArea jTextArea = new JTextArea();
    private JButton jButtonApply = new JButton();
    
    public    ByteListPanel(IByteListTlv tlv, String label) {
        itsTLV=tlv;
        
        jTextArea.setBorder(BorderFactory.createEtchedBorder());
        
        ArrayList byteList=itsTLV.getBytes();
        
        // The text is built by repeated concatenation, one byte per line; an empty list leaves the
        // area empty.
        String text="";
        Iterator iter=byteList.iterator();
        while (iter.hasNext()) {
           text=text+CertUtils.byteToString((Byte)iter.next())+"\n";
        }
        jTextArea.setText(text);
        
        Dimension size=new Dimension();
        // Widens the preferred size by 7 pixels past what the text itself needs and keeps the
        // height.
        size.setSize(jTextArea.getPreferredSize().width+7, jTextArea.getPreferredSize().height);
        jTextArea.setPreferredSize(size);
        jTextArea.addKeyListener(new KeyListener() {
            public void keyTyped(KeyEvent e) {
                JTextArea jt=(JTextArea)e.getSource();
                // When the text is empty, the preferred size is recomputed and padded the same way
                // as at construction; otherwise it is cleared so the area sizes to its content.
                if (jt.getText().equals("")) {
                    jt.setPreferredSize(null);
                    Dimension size=new Dimension();
                    size.setSize(jt.getPreferredSize().width+7, jt.getPreferredSize().height);
                    jt.setPreferredSize(size);
                }
                else {
                    jt.setPreferredSize(null);
                }
            }
            public void keyPressed(KeyEvent e) {
            }
            
            public void keyReleased(KeyEvent e) {
            }
        });
        
        this.add(jLabel, null);
        this.add(jTextArea, null);
        this.setBackground(Color.white);
        
        jLabel.setText(label);
        
        jButtonApply.setText("Apply");
        jButtonApply.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButtonApply_actionPerformed(e);
            }
        });
        this.add(jButtonApply, null);
    }
    
    void    jButtonApply_actionPerformed(ActionEvent e) {
        try {
            String[] byteArr=CertUtils.convertStringToStrings(jTextArea.getText());
            ArrayList<Byte> byteList=new ArrayList<Byte>();
            // Every piece is converted before setBytes is called, so if any conversion throws,
            // setBytes is never reached and the TLV keeps its old list.
            for (int i=0;i<byteArr.length;i++) {
                byteList.add(CertUtils.stringToByte(byteArr[i]));
            }
            itsTLV.setBytes(byteList);
        }
        catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.toString(), "ERROR", JOptionPane.ERROR_MESSAGE);
        }
    }
}
