/*
 * Shows eleven boolean flags of the TLV as check boxes in a fixed-position column and writes each
 * flag as soon as its box is clicked. For every box, the constructor sets absolute bounds, wires
 * the listener, sets the initial state from the matching getter (getZero to getTen) and sets the
 * label. It then adds the boxes in top-to-bottom order. Each handler passes the box's current
 * state to the matching setter and shows any exception in an error dialog.
 */
package com.tornevia.security.configfile.panels.sub1panels;

import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_RequestTransmissionPolicy;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class SF_RequestTransmissionPolicyPanel extends JPanel {
	
	/**
	 * Box names follow the getter/setter pairs they drive, Zero through Ten, including the Eigth
	 * spelling used by the TLV methods.
	 */
	JCheckBox jCheckBoxZero = new JCheckBox();
	JCheckBox jCheckBoxOne = new JCheckBox();
	JCheckBox jCheckBoxTwo = new JCheckBox();
	JCheckBox jCheckBoxThree = new JCheckBox();
	JCheckBox jCheckBoxFour = new JCheckBox();
	JCheckBox jCheckBoxFive = new JCheckBox();
	JCheckBox jCheckBoxSix = new JCheckBox();
	JCheckBox jCheckBoxSeven = new JCheckBox();
	JCheckBox jCheckBoxEigth = new JCheckBox();
	JCheckBox jCheckBoxNine = new JCheckBox();
	JCheckBox jCheckBoxTen = new JCheckBox();
	
	/**
	 * Set once in the constructor and read by every handler; all eleven boxes edit this one
	 * object.
	 */
	private SF_RequestTransmissionPolicy itsTLV;
	
	public SF_RequestTransmissionPolicyPanel(SF_RequestTransmissionPolicy tlvid) {
		itsTLV = tlvid;
		
		this.setBackground(Color.white);
		// With no layout manager, each box appears only where its setBounds places it, so a box
		// added without bounds keeps a zero size and does not show.
		this.setLayout(null);
		
		jCheckBoxZero.setBackground(Color.white);
		jCheckBoxZero.setText("don't use \"all CMs\" broadcast request opportunities");
		// Rows sit 24 pixels apart starting at y=5 (5, 29, 53, ... 245), and widths vary so that
		// longer labels fit, for example 367 for the One box and 390 for the Ten box.
		jCheckBoxZero.setBounds(new Rectangle(8, 5, 305, 25));
		jCheckBoxZero.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) { jCheckBoxZero_actionPerformed(e); }
		});
		// AbstractButton.setSelected fires no ActionEvent, so setting the initial state after the
		// listener is attached does not call setZero during construction.
		jCheckBoxZero.setSelected(itsTLV.getZero());
		
		// The One box is configured in a different statement order than Zero (bounds, listener,
		// state, then text and background); this does not change the result, because each call
		// sets an independent property.
		jCheckBoxOne.setBounds(new Rectangle(8, 29, 367, 25));
		jCheckBoxOne.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) { jCheckBoxOne_actionPerformed(e); }
		});
		jCheckBoxOne.setSelected(itsTLV.getOne());
		jCheckBoxOne.setText("don't use Priority Request multicast request opportunities");
		jCheckBoxOne.setBackground(Color.white);
		
		jCheckBoxTwo.setBounds(new Rectangle(8, 53, 305, 25));
		jCheckBoxTwo.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) { jCheckBoxTwo_actionPerformed(e); }
		});
		jCheckBoxTwo.setSelected(itsTLV.getTwo());
		jCheckBoxTwo.setText("don't use Request/Data opportunities for Requests");
		jCheckBoxTwo.setBackground(Color.white);
		
		jCheckBoxThree.setBounds(new Rectangle(8, 77, 305, 25));
		jCheckBoxThree.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) { jCheckBoxThree_actionPerformed(e); }
		});
		jCheckBoxThree.setSelected(itsTLV.getThree());
		jCheckBoxThree.setText("don't use Request/Data opportunities for Data");
		jCheckBoxThree.setBackground(Color.white);
		
		jCheckBoxFour.setBounds(new Rectangle(8, 101, 305, 25));
		jCheckBoxFour.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) { jCheckBoxFour_actionPerformed(e); }
		});
		jCheckBoxFour.setSelected(itsTLV.getFour());
		jCheckBoxFour.setText("don't piggyback requests with data");
		jCheckBoxFour.setBackground(Color.white);
		
		jCheckBoxFive.setBounds(new Rectangle(8, 125, 305, 25));
		jCheckBoxFive.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) { jCheckBoxFive_actionPerformed(e); }
		});
		jCheckBoxFive.setSelected(itsTLV.getFive());
		jCheckBoxFive.setText("don't concatenate data");
		jCheckBoxFive.setBackground(Color.white);
		
		jCheckBoxSix.setBounds(new Rectangle(8, 149, 305, 25));
		jCheckBoxSix.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) { jCheckBoxSix_actionPerformed(e); }
		});
		jCheckBoxSix.setSelected(itsTLV.getSix());
		jCheckBoxSix.setText("don't fragment data");
		jCheckBoxSix.setBackground(Color.white);
		
		jCheckBoxSeven.setBounds(new Rectangle(8, 173, 305, 25));
		jCheckBoxSeven.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) { jCheckBoxSeven_actionPerformed(e); }
		});
		jCheckBoxSeven.setSelected(itsTLV.getSeven());
		jCheckBoxSeven.setText("don't suppress payload headers");
		jCheckBoxSeven.setBackground(Color.white);
		
		// Eigth and Nine share width 341, and the same 24-pixel step puts Eigth at y=197 and Nine
		// at y=221.
		jCheckBoxEigth.setBounds(new Rectangle(8, 197, 341, 25));
		jCheckBoxEigth.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) { jCheckBoxEigth_actionPerformed(e); }
		});
		jCheckBoxEigth.setSelected(itsTLV.getEigth());
		jCheckBoxEigth.setText("drop packets that do not fit in the Unsolicited Grant Size");
		jCheckBoxEigth.setBackground(Color.white);
		
		jCheckBoxNine.setBounds(new Rectangle(8, 221, 341, 25));
		jCheckBoxNine.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) { jCheckBoxNine_actionPerformed(e); }
		});
		jCheckBoxNine.setSelected(itsTLV.getNine());
		jCheckBoxNine.setText("don't use segment headers (only for UGS/UGS-AD)");
		jCheckBoxNine.setBackground(Color.white);
		
		// Ten is the last row at y=245; a further box following the 24-pixel step would go at
		// y=269.
		jCheckBoxTen.setBounds(new Rectangle(8, 245, 390, 25));
		jCheckBoxTen.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) { jCheckBoxTen_actionPerformed(e); }
		});
		jCheckBoxTen.setSelected(itsTLV.getTen());
		jCheckBoxTen.setText("don't use contention regions for transmitting multiple outstanding bw reqs");
		jCheckBoxTen.setBackground(Color.white);
		
		// All eleven boxes must be added here; a box that is constructed and wired but never added
		// does not show.
		this.add(jCheckBoxZero, null);
		this.add(jCheckBoxOne, null);
		this.add(jCheckBoxTwo, null);
		this.add(jCheckBoxThree, null);
		this.add(jCheckBoxFour, null);
		this.add(jCheckBoxFive, null);
		this.add(jCheckBoxSix, null);
		this.add(jCheckBoxSeven, null);
		this.add(jCheckBoxEigth, null);
		this.add(jCheckBoxNine, null);
		this.add(jCheckBoxTen, null);
	}
	
	/**
	 * Runs on the event thread after the click has already toggled the box, so isSelected()
	 * returns the new state, which setZero receives; any exception from the setter is reported
	 * through a modal error dialog.
	 */
	void jCheckBoxZero_actionPerformed(ActionEvent e) {
		try {
			itsTLV.setZero(jCheckBoxZero.isSelected());
		}
		catch (Exception ex) {
			JOptionPane.showMessageDialog(this, ex.toString(), "ERROR", JOptionPane.ERROR_MESSAGE);
		}
	}
	
	/**
	 * Same pattern as the Zero handler, driving setOne; each handler touches only its own flag, so
	 * clicks on different boxes are independent.
	 */
	void jCheckBoxOne_actionPerformed(ActionEvent e) {
		try {
			itsTLV.setOne(jCheckBoxOne.isSelected());
		}
		catch (Exception ex) {
			JOptionPane.showMessageDialog(this, ex.toString(), "ERROR", JOptionPane.ERROR_MESSAGE);
		}
	}
	
	void jCheckBoxTwo_actionPerformed(ActionEvent e) {
		try {
			itsTLV.setTwo(jCheckBoxTwo.isSelected());
		}
		catch (Exception ex) {
			JOptionPane.showMessageDialog(this, ex.toString(), "ERROR", JOptionPane.ERROR_MESSAGE);
		}
	}
	
	void jCheckBoxThree_actionPerformed(ActionEvent e) {
		try {
			itsTLV.setThree(jCheckBoxThree.isSelected());
		}
		catch (Exception ex) {
			JOptionPane.showMessageDialog(this, ex.toString(), "ERROR", JOptionPane.ERROR_MESSAGE);
		}
	}
	
	void jCheckBoxFour_actionPerformed(ActionEvent e) {
		try {
			itsTLV.setFour(jCheckBoxFour.isSelected());
		}
		catch (Exception ex) {
			JOptionPane.showMessageDialog(this, ex.toString(), "ERROR", JOptionPane.ERROR_MESSAGE);
		}
	}
	
	void jCheckBoxFive_actionPerformed(ActionEvent e) {
		try {
			itsTLV.setFive(jCheckBoxFive.isSelected());
		}
		catch (Exception ex) {
			JOptionPane.showMessageDialog(this, ex.toString(), "ERROR", JOptionPane.ERROR_MESSAGE);
		}
	}
	
	void jCheckBoxSix_actionPerformed(ActionEvent e) {
		try {
			itsTLV.setSix(jCheckBoxSix.isSelected());
		}
		catch (Exception ex) {
			JOptionPane.showMessageDialog(this, ex.toString(), "ERROR", JOptionPane.ERROR_MESSAGE);
		}
	}
	
	void jCheckBoxSeven_actionPerformed(ActionEvent e) {
		try {
			itsTLV.setSeven(jCheckBoxSeven.isSelected());
		}
		catch (Exception ex) {
			JOptionPane.showMessageDialog(this, ex.toString(), "ERROR", JOptionPane.ERROR_MESSAGE);
		}
	}
	
	void jCheckBoxEigth_actionPerformed(ActionEvent e) {
		try {
			itsTLV.setEigth(jCheckBoxEigth.isSelected());
		}
		catch (Exception ex) {
			JOptionPane.showMessageDialog(this, ex.toString(), "ERROR", JOptionPane.ERROR_MESSAGE);
		}
	}
	
	void jCheckBoxNine_actionPerformed(ActionEvent e) {
		try {
			itsTLV.setNine(jCheckBoxNine.isSelected());
		}
		catch (Exception ex) {
			JOptionPane.showMessageDialog(this, ex.toString(), "ERROR", JOptionPane.ERROR_MESSAGE);
		}
	}
	
	/**
	 * Last of the eleven handlers; a new flag needs a field, bounds, a listener, an initial
	 * setSelected, an add call and a handler like this one.
	 */
	void jCheckBoxTen_actionPerformed(ActionEvent e) {
		try {
			itsTLV.setTen(jCheckBoxTen.isSelected());
		}
		catch (Exception ex) {
			JOptionPane.showMessageDialog(this, ex.toString(), "ERROR", JOptionPane.ERROR_MESSAGE);
		}
	}
}
