/*
 * Shows the date held by a TFTP timestamp TLV as six editable fields (year, month, day, hour,
 * minute, second) and writes them back when Apply is pressed. The constructor reads each value
 * once from the TLV's calendar, so the fields show the TLV as it was when the panel was built. The
 * Apply handler parses all six fields, builds a new GregorianCalendar from them and passes it to
 * the TLV. A parse failure stops before setDate is called and is reported in an error dialog.
 */
package com.tornevia.security.configfile.panels;

import com.tornevia.security.configfile.tlvs.TLV_TFTPTimestamp;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class TimestampPanel extends JPanel {

    /**
     * Every field read and the Apply handler go through this TLV. It is set once in the
     * constructor and must not be null, because the constructor dereferences it straight away.
     */
    private TLV_TFTPTimestamp itsTLV = null;  
    
    JPanel jPanel1 = new JPanel();
    ButtonGroup buttonGroupOctet = new ButtonGroup();
    FlowLayout flowLayout1 = new FlowLayout();
    JLabel jLabelYear = new JLabel();
    JTextArea jTextAreaYear = new JTextArea();
    JLabel jLabelMonth = new JLabel();
    JTextArea jTextAreaMonth = new JTextArea();
    JLabel jLabelDay = new JLabel();
    JTextArea jTextAreaDay = new JTextArea();
    JTextArea jTextAreaSeconds = new JTextArea();
    JTextArea jTextAreaMinute = new JTextArea();
    JTextArea jTextAreaHour = new JTextArea();
    JLabel jLabelSeconds = new JLabel();
    JLabel jLabelMinute = new JLabel();
    JLabel jLabelHour = new JLabel();
    JButton jButtonApply = new JButton();

    
    public TimestampPanel(TLV_TFTPTimestamp tlv)
    {
        itsTLV = tlv;
        
        this.setBackground(Color.white);
        this.setLayout(flowLayout1);
        jLabelYear.setText("Year");
        jTextAreaYear.setText( ""+itsTLV.getDate().get(Calendar.YEAR));
        jLabelMonth.setText("Month");
        // Calendar months are zero-based
        jTextAreaMonth.setText( ""+(1+itsTLV.getDate().get(Calendar.MONTH)) );
        jLabelDay.setText("Day");
        jTextAreaDay.setText( ""+itsTLV.getDate().get(Calendar.DAY_OF_MONTH));
        // Seconds, minutes and hours are filled here but laid out after the date fields.
        // HOUR_OF_DAY runs from 0 to 23, so 3 pm shows as 15 and is parsed back unchanged.
        jTextAreaSeconds.setText( ""+itsTLV.getDate().get(Calendar.SECOND));
        jTextAreaMinute.setText( ""+itsTLV.getDate().get(Calendar.MINUTE));
        jTextAreaHour.setText( ""+itsTLV.getDate().get(Calendar.HOUR_OF_DAY));
        jLabelSeconds.setText("Sec");
        jLabelMinute.setText("Min");
        jLabelHour.setText("Hour");
     
       
        jTextAreaYear.setBorder(    BorderFactory.createEtchedBorder());
        jTextAreaMonth.setBorder(   BorderFactory.createEtchedBorder());
        jTextAreaDay.setBorder(     BorderFactory.createEtchedBorder());
       
        jTextAreaHour.setBorder(    BorderFactory.createEtchedBorder());
        jTextAreaMinute.setBorder(  BorderFactory.createEtchedBorder());
        jTextAreaSeconds.setBorder( BorderFactory.createEtchedBorder());

        
        jButtonApply.setText("Apply");
        jButtonApply.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    jButtonApply_actionPerformed(e);
                }
    
    
            });

        
        // With the FlowLayout set above, components appear left to right in the order added, so
        // each label sits just before its field and Apply comes last.
        this.add(jLabelYear, null);
        this.add(jTextAreaYear, null);
        this.add(jLabelMonth, null);
        this.add(jTextAreaMonth, null);
        this.add(jLabelDay, null);
        this.add(jTextAreaDay, null);
       
        this.add(jLabelHour, null);
        this.add(jTextAreaHour, null);
        this.add(jLabelMinute, null);
        this.add(jTextAreaMinute, null);
        this.add(jLabelSeconds, null);
        this.add(jTextAreaSeconds, null);
        this.add(jButtonApply, null);
       
    }
    
    void jButtonApply_actionPerformed(ActionEvent e)
    {
        try
        {
            // An empty or non-numeric field makes parseInt throw NumberFormatException, which
            // skips setDate and lands in the catch below.
            int year    = Integer.parseInt(jTextAreaYear.getText());
            // This undoes the +1 applied for display: typing 3 for March gives 2, which is
            // Calendar.MARCH.
            int month   = Integer.parseInt(jTextAreaMonth.getText()) - 1;
            int day     = Integer.parseInt(jTextAreaDay.getText());
            int hour    = Integer.parseInt(jTextAreaHour.getText());
            int min     = Integer.parseInt(jTextAreaMinute.getText());
            int sec     = Integer.parseInt(jTextAreaSeconds.getText());
            // GregorianCalendar is lenient by default, so out-of-range values roll over rather
            // than fail: month 13 becomes 12 internally, which is January of the next year.
            itsTLV.setDate( new GregorianCalendar(year,month,day,hour,min,sec) ); 
    
        }
        catch ( Exception ex)
        {
            JOptionPane.showMessageDialog(this, ex.toString(), "ERROR", JOptionPane.ERROR_MESSAGE);
        }
    
        return;
    }

}
