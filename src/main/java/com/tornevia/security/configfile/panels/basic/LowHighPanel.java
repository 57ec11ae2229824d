/*
 * Edits the low and high values of an ILowHighTlv through two text areas labelled pri-low and
 * pri-high. The constructor fills them from getLow and getHigh. Apply parses both as ints and then
 * calls setLow followed by setHigh.
 */
package com.tornevia.security.configfile.panels.basic;

import com.tornevia.security.configfile.interfaces.ILowHighTlv;

import java.awt.Dimension;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class LowHighPanel extends JPanel {
    private JTextArea   jTextArea1=new JTextArea();
    private JButton     jButtonApply=new JButton();
    private JLabel      jLabel1=new JLabel();
    private JTextArea   jTextArea2=new JTextArea();
    private JLabel      jLabel2=new JLabel();
    private ILowHighTlv itsTLV=null;
    
    public    LowHighPanel(ILowHighTlv tlvid){
        itsTLV=tlvid;
        
        jTextArea1.setMinimumSize(new Dimension(30, 21));
        jButtonApply.setText("Apply");
        jButtonApply.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButtonApply_actionPerformed(e);
            }
        });
        
        jLabel1.setText("pri-low:");
        jTextArea1.setText(""+itsTLV.getLow());
        jLabel2.setText("pri-high:");
        jTextArea2.setText(""+itsTLV.getHigh());
        
        jTextArea1.setBorder(BorderFactory.createEtchedBorder());
        jTextArea2.setBorder(BorderFactory.createEtchedBorder());
        
        this.add(jLabel1, null);
        this.add(jTextArea1, null);
        this.add(jLabel2, null);
        this.add(jTextArea2, null);
        this.add(jButtonApply, null);
    }
    
    void    jButtonApply_actionPerformed (ActionEvent e) {
        try {
            // Both fields are parsed before either setter runs, so with low "10" and high "x" the
            // parse of high throws and neither value is changed.
            int low=Integer.parseInt(jTextArea1.getText());
            int high=Integer.parseInt(jTextArea2.getText());
            
            // Any check between low and high is left to the TLV; if setHigh throws, the value
            // given to setLow has already been stored.
            itsTLV.setLow(low);
            itsTLV.setHigh(high);
        }
        catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.toString(), "ERROR", JOptionPane.ERROR_MESSAGE);
        }
    }
}
