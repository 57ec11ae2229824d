/*
 * Edits the byte mask of an IMaskTlv through a text area whose text Plaintext2Binary turns into
 * bytes on Apply. The constructor shows getMask's value as text and pads the area's preferred
 * width, and a key listener resizes the area as its content changes. The one-argument constructor
 * only supplies a default title.
 */
package com.tornevia.security.configfile.panels.basic;

import com.tornevia.security.configfile.interfaces.IMaskTlv;
import com.tornevia.security.tools.Plaintext2Binary;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class MaskPanel extends JPanel {
    
    private JTextArea jTextArea1 = new JTextArea();
    private JButton jButtonApply = new JButton();
    private JLabel jLabel1 = new JLabel();
    private IMaskTlv itsTLV=null;
    
    public    MaskPanel(IMaskTlv tlvid,String title) {
        itsTLV=tlvid;
        
        jTextArea1.setMinimumSize(new Dimension(30, 21));
        jTextArea1.setText(""+itsTLV.getMask());
        jTextArea1.setBorder(BorderFactory.createEtchedBorder());
        
        Dimension size=new Dimension();
        // Adds 7 pixels to the preferred width the text itself needs and keeps the height.
        size.setSize(jTextArea1.getPreferredSize().width+7,jTextArea1.getPreferredSize().height);
        jTextArea1.setPreferredSize(size);
        jTextArea1.addKeyListener(new KeyListener(){
            public void keyTyped(java.awt.event.KeyEvent e) {
                JTextArea jt=(JTextArea)e.getSource();
                // An empty text gets a recomputed preferred size with the same 7-pixel padding;
                // otherwise the preferred size is cleared so the area follows its content.
                if (jt.getText().equals("")){
                    jt.setPreferredSize(null);
                    Dimension size=new Dimension();
                    size.setSize(jt.getPreferredSize().width+7,jt.getPreferredSize().height);
                    jt.setPreferredSize(size);
                    
                }
                else{
                    jt.setPreferredSize(null);
                }
            }
            public void  keyPressed(KeyEvent e){
            }
            public void  keyReleased(KeyEvent e){
            }
        });
        
        jButtonApply.setText("Apply");
        jButtonApply.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButtonApply_actionPerformed(e);
            }
        });
        
        jLabel1.setText(title);
        this.add(jLabel1, null);
        this.add(jTextArea1, null);
        this.add(jButtonApply, null);
    }
    public    MaskPanel(IMaskTlv tlvid) {
        this(tlvid,"Attribute Mask (in hex):");
    }
    
    void    jButtonApply_actionPerformed(ActionEvent e) {
        try {
            // The whole text goes to Plaintext2Binary, and any exception from the conversion or
            // from setMask is shown in the dialog. When the conversion throws, setMask is not
            // called.
            itsTLV.setMask((new Plaintext2Binary(jTextArea1.getText())).getBytes());
        }
        catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.toString(), "ERROR", JOptionPane.ERROR_MESSAGE);
        }
    }
}
