/*
 * Builds the main Swing window of an editor for binary modem configuration files: a tree of the
 * current ConfigFile's TLVs on the left, an editing panel on the right, menus, and a rotating
 * banner at the bottom. Startup runs the constructor, then init (splash, program directory, look
 * and feel), addUserStuff and processOptions (INI values such as shared secrets, working directory
 * and startup file), setConfigFile(null), jbInit (widgets, listeners, banner download), and
 * finally setNewConfigFile. Every menu and button works on the single itsConfigFile field; open,
 * apply, refresh and new replace or refill it, point hta and the tree model at it, then call
 * refresh so the tree reloads fully expanded. Before a load they snapshot the used COS id,
 * reference and classifier-reference lists, and restore them in the catch if the load fails.
 * lastSaved holds the encoding at the last save or file open so the exit handler can ask about
 * unsaved edits.
 */
package com.tornevia.security.configfile;

import com.tornevia.filedialog.FileSelector;
import com.tornevia.filedialog.FileSelectorFactory;
import com.tornevia.security.configfile.gui.ConfigSelectionListener;
import com.tornevia.security.configfile.gui.ConfigTreeModel;
import com.tornevia.security.configfile.gui.ConfigTreeRenderer;
import com.tornevia.security.configfile.gui.HexTextArea;
import com.tornevia.security.configfile.gui.InfoDialog;
import com.tornevia.security.configfile.gui.TlvSelectionHandler;
import com.tornevia.security.configfile.tlvs.TLV_COCVC;
import com.tornevia.security.configfile.tlvs.TLV_COCVCChain;
import com.tornevia.security.configfile.tlvs.TLV_CVC;
import com.tornevia.security.configfile.tlvs.TLV_CVCChain;
import com.tornevia.security.configfile.tlvs.TLV_DOCSIS_1_0_COS;
import com.tornevia.security.configfile.tlvs.TLV_DocsisV3NotificationReceiver;
import com.tornevia.security.configfile.tlvs.TLV_DownstreamServiceFlow;
import com.tornevia.security.configfile.tlvs.TLV_Mib;
import com.tornevia.security.configfile.tlvs.TLV_NetworkAccessControl;
import com.tornevia.security.configfile.tlvs.TLV_PacketClassifier;
import com.tornevia.security.configfile.tlvs.TLV_ServiceFlow;
import com.tornevia.security.configfile.tlvs.TLV_SnmpV3KickStart;
import com.tornevia.security.configfile.tlvs.TLV_UpstreamServiceFlow;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_ClassifierReference;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DOCS10_ClassID;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_QoSSet;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_Reference;
import com.tornevia.security.tools.Plaintext2Binary;
import com.tornevia.security.utils.CertUtils;
import com.tornevia.security.utils.FileViewer;

import java.awt.AlphaComposite;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.SplashScreen;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXParseException;

/**
 * Main frame; processWindowEvent sends the window close button through the same exit handler as
 * the File menu, so a cancelled exit leaves the window open.
 */
public class ConfigFileGUI extends JFrame
{
	private static final long serialVersionUID = 1L;
	/**
	 * Colour for the per-step loading text that renderSplashFrame draws on the splash screen.
	 */
	final Color TORNEVIA_BLUE = new Color(0,173,239);
	/**
	 * Colour for the title and version lines that init draws once on the splash screen.
	 */
	final Color TORNEVIA_ORANGE = new Color(247,148,29);

	/**
	 * Assigned only inside main's event-thread task; openInitialFile and the Mac open-files
	 * handler use it as the dialog parent and target window.
	 */
	private static ConfigFileGUI gui;

	/**
	 * @param g to render
	 * @param component name to output
	 * 
	 */
	void renderSplashFrame(Graphics2D g, String component) {
		// Erases a 200 by 40 strip at (20,140) with the Clear composite, switches back to normal
		// painting, draws the loading line at (6,155), pushes it to the splash with update(), then
		// sleeps one second. Startup calls it three times ("data", "user data", "info screen"), so
		// a shown splash adds about three seconds before the window appears.
		if(g != null) {
			g.setComposite(AlphaComposite.Clear);
			g.fillRect(20,140,200,40);
			g.setPaintMode();
			g.setColor(TORNEVIA_BLUE);
			g.drawString("Loading " + component + "...", 6, 155);
			splash.update();
			// The sleep runs on the thread building the frame, which is the event thread when
			// started from main; interruption is swallowed.
			try { Thread.sleep(1000); } catch(Exception e) {}
		}
	}


	/**
	 * Null only until init calls setConfigFile(null); from then on every handler assumes it is set
	 * and replaces it on open, new and binary apply.
	 */
	private ConfigFile itsConfigFile = null;

	/**
	 * Starts from the message bundle, may be replaced by an INI key or the Edit menu, and is
	 * passed to getEncoded for every save and for the change baseline.
	 */
	private String sharedSecret = Messages.getString("ConfigFileGUI.sharedSecret"); //$NON-NLS-1$
	private String extendedSharedSecret = Messages.getString("ConfigFileGUI.extendedSharedSecret"); //$NON-NLS-1$
	/**
	 * Static so other classes can read it; init sets it to the folder holding the running jar or
	 * class directory, and it stays null if the code-source URI cannot be parsed.
	 */
	public static String programDir;
	/**
	 * The system-property key comes from the bundle; each open or save dialog then moves this to
	 * the folder of the file picked.
	 */
	private String workingDir = System.getProperty(Messages.getString("ConfigFileGUI.currentDir")); //$NON-NLS-1$
	/**
	 * Only the INI startup key sets this; setNewConfigFile tries to load that file and falls back
	 * to the built-in template if reading or parsing fails.
	 */
	private String startupConfig = null;
	/**
	 * Written by jMenuFileSave_actionPerformed and read right after by the exit handler, which
	 * quits only when the save set it to true.
	 */
	private boolean saveSuccess = true; // can the current file be used to re-write

	/**
	 * Baseline for changesDetected; clearChanges sets it after a save, a binary open in text mode
	 * or a text file load.
	 */
	private byte[] lastSaved = null;

	/**
	 * Created in the constructor before init, so it exists when jbInit wires the Add button and
	 * the popup to it.
	 */
	TlvSelectionHandler itsTlvHandler;

	/**
	 * Set by Open TXT and cleared by openBinaryFile and setNewConfigFile; Save asks before writing
	 * the binary encoding while it is true.
	 */
	private boolean textOpened = false;

	/**
	 * Shared editor area for the text or hex rendering; constructed without a file and pointed at
	 * each new itsConfigFile. Its focus-lost listener from jbInit checks for unapplied edits.
	 */
	HexTextArea hta = new HexTextArea(null);

	/**
	 * Null when the JVM was started without a splash image; every splash step checks it first.
	 */
	SplashScreen splash;
	/**
	 * Drawing surface from splash.createGraphics(); null when there is no splash, which
	 * renderSplashFrame checks.
	 */
	Graphics2D g;

	// Menu
	JMenuBar jMenuBar = new JMenuBar();
	JMenu jMenuFile = new JMenu();
	JMenuItem jMenuFileOpen = new JMenuItem();
	JMenuItem jMenuFileExit = new JMenuItem();
	JSplitPane jSplitPane = new JSplitPane();
	BorderLayout borderLayout = new BorderLayout();
	JMenu jMenuHelp = new JMenu();
	JMenuItem jMenuAbout = new JMenuItem();
	JMenuItem jMenuLicense = new JMenuItem();
	JMenuItem jMenuManual = new JMenuItem();
	JScrollPane jScrollPane1 = new JScrollPane();
	JScrollPane jScrollPane2 = new JScrollPane();
	/**
	 * Created lazily by setConfigFile the first time the model is null, which is why init calls
	 * setConfigFile(null) before jbInit uses the tree.
	 */
	JTree jTree;
	ConfigTreeModel model;

	JPanel jPanelRight = new JPanel();
	BorderLayout borderLayout2 = new BorderLayout();
	JPanel jPanelTop = new JPanel();
	JButton jButtonAdd = new JButton();
	JButton jButtonDelete = new JButton();
	JPanel centerPanel = new JPanel();
	static InfoDialog helpDialog = null;
	JMenuItem jMenuFileSaveAs = new JMenuItem();
	JMenuItem jMenuFileNew = new JMenuItem();
	JCheckBoxMenuItem jCheckBoxMenuItemInfo = new JCheckBoxMenuItem();
	JButton jButtonRefresh = new JButton();
	JMenuItem jMenuFileSave = new JMenuItem();
	JMenuItem jMenuToolsText = new JMenuItem();
	JButton jButtonCheck = new JButton();
	JButton jButtonApply = new JButton();
	JButton jButtonApplyHex = new JButton();
	/**
	 * Shown only in the tree top panel; switches the right side to the text-mode buttons.
	 */
	JButton moveToText = new JButton();
	JMenu jMenuEdit = new JMenu();
	JMenuItem jMenuEditSharedSecret = new JMenuItem();
	JMenuItem jMenuEditExtendedSharedSecret = new JMenuItem();
	JMenuItem jMenuFileOpenTXT = new JMenuItem();
	/**
	 * Outer container holding the split pane in the frame's centre; the banner panel goes to the
	 * frame's south edge.
	 */
	JPanel allesPanel = new JPanel();
	JPanel imagepanel = new JPanel();

    public int currentPosition = -2;

    JMenu jMenuOptions = new JMenu();
	/**
	 * Mirrors ConfigFile's cheat mode; the INI option is read before the menu exists, so
	 * addUserStuff and jbInit sync the check mark from ConfigFile.getCheatMode().
	 */
	JCheckBoxMenuItem jCheckBoxMenuItemCheat = new JCheckBoxMenuItem();

	/**
	 * Groups the two radio buttons so selecting one clears the other; checkChangesOnHexText also
	 * sets the group directly when it undoes a mode switch.
	 */
	ButtonGroup toggleHexText = new ButtonGroup();
	JRadioButton hexButton = new JRadioButton("hex"); //$NON-NLS-1$
	JRadioButton textButton = new JRadioButton("text"); //$NON-NLS-1$
	/**
	 * Checked by the INI verbose option and read whenever the file is rendered to text, both on
	 * screen and in the text export.
	 */
	JCheckBox verbose = new JCheckBox("verbose"); //$NON-NLS-1$

	/**
	 * Set while the unapplied-edits dialog is open; a nested focus-lost call then skips the dialog
	 * and its selection stays -2, which matches no branch.
	 */
	private boolean changespopupshown = false;
	/**
	 * Public re-entry guard for the editor area's focus-lost handling; the dialog it may open
	 * takes focus and could fire focus-lost again.
	 */
	public boolean handlingFocus = false;

	private JLabel imagelabel;

	/**
	 * Image names in the order read from the banner XML; updateBanner indexes into this list.
	 */
	private ArrayList<String> bannerKeyList;
	/**
	 * Maps each image name to the link opened on click; an image whose link did not answer 200
	 * maps to the default link from the bundle.
	 */
	private Map<String, String> bannerMap;
	
	public HexTextArea getHta() {
		return hta;
	}

	public void setHta(HexTextArea hta) {
		this.hta = hta;
	}

	/**
	 * Lets other classes render the file with the same verbose setting as this window.
	 */
	public boolean verboseDisplay()
  	{
    	return verbose.isSelected();
  	}

	/**
	 * Grows by one on each updateBanner call and is taken modulo the banner count, so the banners
	 * cycle.
	 */
	private int bannerImageIndex = 0;

	/**
	 * Needs itsConfigFile set; stores the name on the file and shows it in the title bar. Save and
	 * Save As build their paths from itsConfigFile.toString().
	 */
	private void setConfigFileName(String filename)
    {
		itsConfigFile.setName(filename);
        setTitle(Messages.getString("ConfigFileGUI.Title") + " - " + filename); //$NON-NLS-1$ //$NON-NLS-2$
    }

	/**
	 * A null argument builds a new file holding only a network access control TLV under the
	 * default name and clears the used-reference tracking; otherwise the given file is used as is.
	 * The first call creates the model and the tree, later calls retarget the model. The new
	 * content becomes the saved baseline and the tree reloads. Failures show the exception and
	 * stack trace in a dialog.
	 */
	void setConfigFile(ConfigFile configFile)
	{
		try
		{
			if (configFile == null)
			{
				itsConfigFile = new ConfigFile();
				setConfigFileName(Messages.getString("ConfigFileGUI.defaultConfigFileName")); //$NON-NLS-1$
				itsConfigFile.appendTLV(new TLV_NetworkAccessControl(true));
				clearStatics();
			}
			else
			{
				itsConfigFile = configFile;
			}

			hta.setConfigFile(itsConfigFile);

			// The model is null only on the first call, from init; later calls keep the same
			// JTree, so its listeners from jbInit stay attached.
			if (model == null)
			{
				model = new ConfigTreeModel(itsConfigFile);
				jTree = new JTree(model);
			}
			else
			{
				model.setConfigFile(itsConfigFile);
			}
			jTree.setFont(new Font("Monospaced", 0, 12)); //$NON-NLS-1$

	        // Makes the current encoding the saved baseline, so changesDetected finds no
	        // difference until the user edits.
	        clearChanges();

        	refresh();
        	// Row 0 is the root, so the selection listener starts from the top of the tree.
        	jTree.setSelectionPath(jTree.getPathForRow(0));
		}
		catch (Exception e)
		{
			StringWriter sr = new StringWriter();
			PrintWriter pw = new PrintWriter(sr);
			e.printStackTrace(pw);

			JOptionPane.showMessageDialog(this, Messages.getString("ConfigFileGUI.empty") + e + Messages.getString("ConfigFileGUI.slashN") + sr.getBuffer(), Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			e.printStackTrace();
		}

	}

	public JTree getJTree()
	{
		return jTree;
	}

	/**
	 * The order matters: programDir must be known before addUserStuff looks for the INI, and
	 * setConfigFile(null) must create jTree before jbInit adds it to the scroll pane and attaches
	 * listeners. Any exception in these steps is shown with its stack trace and the frame is left
	 * as far as it got.
	 */
	private void init()
	{
		splash = SplashScreen.getSplashScreen();

		if (splash != null) {
			g = splash.createGraphics(); // if we are in the very top
			// level or something.
			if(g != null)
			{
				Font font = new Font("Verdana", Font.BOLD, 12);
				g.setColor(TORNEVIA_ORANGE);
				g.setFont(font);
				g.drawString("DOCSIS Config File Editor", 6, 60);
				g.drawString(Messages.getString("ConfigFileGUI.version"), 6, 80);
			}

			renderSplashFrame(g, "data");
		}

		try
		{
			try
			{
				// Resolves the running jar or class directory from the protection domain; for
				// example /opt/app/jar/editor.jar gives /opt/app because the parent folder is
				// named "jar", while /opt/app/editor.jar gives /opt/app directly.
				File jarFile = new File(getClass().getProtectionDomain().getCodeSource().getLocation().toURI().getPath());
				programDir = jarFile.getParent();
				File path = jarFile.getParentFile();
				if (path.getName().equalsIgnoreCase("jar")) //$NON-NLS-1$
				{
					programDir = path.getParent();
				}
			}
			catch (URISyntaxException e)
			{
				// No path change
			}

			// Both property keys come from the message bundle; together they pick one of three
			// look-and-feel choices below.
			String desktop = System.getProperty(Messages.getString("ConfigFileGUI.desktop")); //$NON-NLS-1$
			String osname = System.getProperty(Messages.getString("ConfigFileGUI.osname")); //$NON-NLS-1$

		// A matching desktop property selects the look and feel class named in the bundle;
		// otherwise an OS name starting with "mac" gets the system look and feel and every other
		// OS the cross-platform one.
		if (desktop != null && desktop.equals(Messages.getString("ConfigFileGUI.windows"))) //$NON-NLS-1$
		{
			UIManager.setLookAndFeel(Messages.getString("ConfigFileGUI.windowsLF")); //$NON-NLS-1$
		}
		else if(osname.toLowerCase().startsWith("mac"))
		{
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		}
		else
		{
			UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
		}

		if(splash != null) {
			renderSplashFrame(g, "user data");
		}

			// A bad INI line, such as a missing value or an unknown key, only warns (processOptions).
			addUserStuff(programDir);

			// Fixed 800 by 600 starting size; jbInit later puts the split divider at 340 pixels.
			setSize(new Dimension(800, 600));
			// Builds the first ConfigFile, model and tree; the constructor replaces this file
			// afterwards through setNewConfigFile.
			setConfigFile(null);
			jbInit();

			// render the logo
			ImageIcon im = null;
			try {
			// Loads the window icon from the classpath; if that throws, the bundle value is used
			// as a plain file path instead.
			im = new ImageIcon(getClass().getClassLoader().getResource(Messages.getString("ConfigFileGUI.logo"))); //$NON-NLS-1$
			} catch (Exception e) { im = new ImageIcon(Messages.getString("ConfigFileGUI.logo")); } //$NON-NLS-1$
			setIconImage(im.getImage());
		}
		catch (Exception e)
		{
			StringWriter sr = new StringWriter();
			PrintWriter pw = new PrintWriter(sr);
			e.printStackTrace(pw);

			JOptionPane.showMessageDialog(this, Messages.getString("ConfigFileGUI.empty") + e + Messages.getString("ConfigFileGUI.slashN") + sr.getBuffer(), Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			e.printStackTrace();
		}
	}

	/**
	 * The handler is created before init so jbInit can wire Add to it. init already builds a
	 * default file, and setNewConfigFile then replaces it with the INI startup file or the
	 * template with service flows.
	 */
	public ConfigFileGUI()
	{
		itsTlvHandler = new TlvSelectionHandler(this);
		init();
		setNewConfigFile(); // clean config file
		hta.setConfigFile(itsConfigFile);
	}

	public ConfigFile getConfigFile()
	{
		return itsConfigFile;
	}

	/**
	 * Runs before jbInit, so only the help dialog and INI options are set up here. The help dialog
	 * is built and disposed at once so setHelpText has a target before the user opens Info; the
	 * cheat check mark then copies the static mode the INI may have turned on.
	 */
	private void addUserStuff(String path) throws Exception
	{
		if(splash != null) {
			renderSplashFrame(g, "info screen");
		}

		helpDialog = new InfoDialog(this, Messages.getString("ConfigFileGUI.info")); //$NON-NLS-1$
		helpDialog.dispose();
		setHelpText(Messages.getString("ConfigFileGUI.default_info_message")); //$NON-NLS-1$

		processOptions(path);
		jCheckBoxMenuItemCheat.setSelected(ConfigFile.getCheatMode());

	}

	/**
	 * Reads the INI as a flat list of alternating keys and values, with keys matched ignoring
	 * case. A key with no following value, or an unknown key, gives a warning and ends the reading
	 * there: the keys before it are kept, the rest keep their defaults, and startup goes on. A file
	 * that cannot be read only gives a warning and no options.
	 */
	private void processOptions(String path) throws Exception
	{
		String filename;

		// programDir is null when the code-source URI could not be parsed; the INI name is then
		// resolved against the process's current directory.
		if (path == null)
		{
			filename = Messages.getString("ConfigFileGUI.configfile_defaults"); //$NON-NLS-1$
		}
		else
		{
			filename = path + File.separator + Messages.getString("ConfigFileGUI.configfile_defaults"); //$NON-NLS-1$
		}

		File f = new File(filename);

		// Starts empty so that a failed read leaves nothing to iterate and every option keeps its
		// default.
		List<String> l = new ArrayList<String>();

		try
		{
			l = CertUtils.readIni(f);
		}
		catch (Exception e)
		{
			JOptionPane.showMessageDialog(this, Messages.getString("ConfigFileGUI.empty") + e + Messages.getString("ConfigFileGUI.slashN"), Messages.getString("ConfigFileGUI.error"), JOptionPane.WARNING_MESSAGE); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		}

		Iterator<String> it = l.iterator();

		try
		{
		while (it.hasNext())
		{
			String s = (it.next());
			if ((s.equalsIgnoreCase(Messages.getString("ConfigFileGUI.shared_secret")))) //$NON-NLS-1$
			{
				if (it.hasNext())
				{
					sharedSecret = it.next();
				}
				else
				{

					throw new Exception(Messages.getString("ConfigFileGUI.noValueFor") + s + Messages.getString("ConfigFileGUI.inIniFile")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				}
			}
			else if (s.equalsIgnoreCase(Messages.getString("ConfigFileGUI.extended_shared_secret"))) //$NON-NLS-1$
			{
				if (it.hasNext())
				{
					extendedSharedSecret = it.next();
				}
				else
				{
					throw new Exception(Messages.getString("ConfigFileGUI.noValueFor") + s + Messages.getString("ConfigFileGUI.inIniFile")); //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$
				}
			}
			else if (s.equalsIgnoreCase(Messages.getString("ConfigFileGUI.workingdir"))) //$NON-NLS-1$
			{
				if (it.hasNext())
				{
					workingDir = it.next();
				}
				else
				{
					throw new Exception(Messages.getString("ConfigFileGUI.noValueFor") + s + Messages.getString("ConfigFileGUI.inIniFile")); //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$
				}
			}
			else if (s.equalsIgnoreCase(Messages.getString("ConfigFileGUI.verboseMode"))) //$NON-NLS-1$
			{
				if (it.hasNext())
				{
					String vb = it.next();
					// These values are compared case-sensitively, unlike the cheat values, so
					// "True" turns on cheat mode but not verbose; any other value leaves verbose
					// unchanged rather than clearing it.
					if (vb.equals("1") || vb.equals("true") || vb.equals("enabled") || vb.equals("on")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
					{
						verbose.setSelected(true);
					}
				}
				else
				{
					throw new Exception(Messages.getString("ConfigFileGUI.noValueFor") + s + Messages.getString("ConfigFileGUI.inIniFile")); //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$
				}
			}

			else if (s.equalsIgnoreCase(Messages.getString("ConfigFileGUI.startupConfig"))) //$NON-NLS-1$
			{
				if (it.hasNext())
				{
					startupConfig = it.next();
				}
				else
				{
					throw new Exception(Messages.getString("ConfigFileGUI.noValueFor") + s + Messages.getString("ConfigFileGUI.inIniFile")); //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$
				}
			}

			else if (s.equalsIgnoreCase(Messages.getString("ConfigFileGUI.cheatMode"))) //$NON-NLS-1$
			{
				if (it.hasNext())
				{
					String cheatstring = it.next();
					boolean cheat = cheatstring.equalsIgnoreCase("on") || cheatstring.equalsIgnoreCase("true") || cheatstring.equalsIgnoreCase("enabled") || cheatstring.equalsIgnoreCase("1"); //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$ //$NON-NLS-4$
					if (cheat)
					{
						// itsConfigFile is still null while options are read at startup, so the
						// class-level switch is used here instead of the instance cheat() that the
						// Options menu calls.
						ConfigFile.static_cheat();
					}
				}
				else
				{
					throw new Exception(Messages.getString("ConfigFileGUI.noValueFor") + s + Messages.getString("ConfigFileGUI.inIniFile")); //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$
				}
			}
			else
			{
				throw new Exception(Messages.getString("ConfigFileGUI.unknownOption") + s + Messages.getString("ConfigFileGUI.inIniFile")); //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$
			}
		}
		}
		catch (Exception e)
		{
			JOptionPane.showMessageDialog(this, e.getMessage(), Messages.getString("ConfigFileGUI.error"), JOptionPane.WARNING_MESSAGE); //$NON-NLS-1$
		}
		// Runs even after an INI error, since the loop's catch ends only the option reading; a
		// failure here is shown as a separate warning.
		try
		{
			TLV_Mib.initializeKnownOIDs(path);
		}
		catch (Exception e)
		{
			JOptionPane.showMessageDialog(this, Messages.getString("ConfigFileGUI.empty") + e + Messages.getString("ConfigFileGUI.slashN"), Messages.getString("ConfigFileGUI.error"), JOptionPane.WARNING_MESSAGE); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		}
	}

	/**
	 * Generates a new ImageIcon sourced from the banner folder URL,
	 * falling back on the bundled logo.
	 */
	private ImageIcon getImageFromURL(String url) {
		// Builds the URL as the banner folder from the bundle plus the image name. getContent()
		// forces a real fetch, because ImageIcon alone would not report a missing image; any
		// IOException, including a malformed URL, falls back to the bundled logo. When called from
		// the banner Timer, this network access runs on the event thread.
		ImageIcon im;
		try {
			URL webimage = new URL(Messages.getString("ConfigFileGUI.bannerfolderlocation")+url);
			webimage.getContent(); //throws IOException if the image cannot be found
			im = new ImageIcon(webimage);
		} catch (IOException e) { //catch mangled URLs, I/O and network errors
			System.out.println(""+e);
			try {
				im = new ImageIcon(getClass().getClassLoader().getResource(Messages.getString("ConfigFileGUI.excentislogo")));
			} catch (Exception imageException) { im = new ImageIcon(Messages.getString("ConfigFileGUI.excentislogo")); }
		}
		return im;
	}

	/**
	 * Binds a MouseListener to the provided JLabel that opens the given
	 * URL in the user's preferred web browser.
	 */
	public void addBannerMouseListener(JLabel imagelabel, String url) {
		// Adds one more listener per call; updateBanner removes the older one. A click opens the
		// given URL in the default browser; an IOException retries with the default link from the
		// bundle, and a malformed URI is only printed.
		imagelabel.addMouseListener(new MouseListener() {
			public void mouseClicked(MouseEvent event) {
				try {
					Desktop.getDesktop().browse(new URI(url));
				} catch (IOException e) { //catch IO exceptions for the passed URL
					try { //attempt fallback onto the default URL
						Desktop.getDesktop().browse(new URI(Messages.getString("ConfigFileGUI.excentisurl")));
					} catch (IOException ex) {
						ex.printStackTrace();
					} catch (URISyntaxException ex) {
						ex.printStackTrace();
					}
				} catch (URISyntaxException e) {
					e.printStackTrace();
				}
			}

			public void mouseEntered(MouseEvent e) {}

			public void mouseExited(MouseEvent e) {}

			public void mousePressed(MouseEvent e) {}

			public void mouseReleased(MouseEvent e) {}
		});
	}

	/**
	 * Sets up all menus, buttons, listeners and layout, then fetches the banner list. It reads
	 * jTree and itsConfigFile, so init must have called setConfigFile first.
	 */
	private void jbInit() throws Exception
	{
		jMenuFileOpen.setText(Messages.getString("ConfigFileGUI.Open")); //$NON-NLS-1$
		jMenuFileOpen.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jMenuFileOpen_actionPerformed(e);
			}
		});
		jMenuFile.setActionCommand(Messages.getString("ConfigFileGUI.File")); //$NON-NLS-1$
		jMenuFile.setText(Messages.getString("ConfigFileGUI.File")); //$NON-NLS-1$
		jMenuFileExit.setActionCommand(Messages.getString("ConfigFileGUI.Exit")); //$NON-NLS-1$
		jMenuFileExit.setText(Messages.getString("ConfigFileGUI.Exit")); //$NON-NLS-1$
		jSplitPane.setDividerSize(3);
		// Remembers 355 as the last divider position; the live position is set to 340 at the end
		// of jbInit.
		jSplitPane.setLastDividerLocation(355);
		jSplitPane.setTopComponent(null);
		getContentPane().setLayout(borderLayout);
		jMenuHelp.setText(Messages.getString("ConfigFileGUI.Help")); //$NON-NLS-1$
		jMenuAbout.setText(Messages.getString("ConfigFileGUI.About")); //$NON-NLS-1$
		jMenuAbout.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jMenuAbout_actionPerformed(e);
			}
		});
		jMenuLicense.setText(Messages.getString("ConfigFileGUI.License")); //$NON-NLS-1$
		jMenuLicense.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jMenuLicense_actionPerformed(e);
			}
		});
		jMenuManual.setText(Messages.getString("ConfigFileGUI.Manual")); //$NON-NLS-1$
		jMenuManual.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jMenuManual_actionPerformed(e);
			}
		});

		jPanelRight.setLayout(borderLayout2);
		jButtonAdd.setText(Messages.getString("ConfigFileGUI.Add")); //$NON-NLS-1$
		jButtonAdd.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButtonAdd_actionPerformed(e);
			}
		});
		jButtonDelete.setText(Messages.getString("ConfigFileGUI.Delete")); //$NON-NLS-1$
		jButtonDelete.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButtonDelete_actionPerformed(e);
			}
		});

		jPanelRight.setOpaque(false);
		jMenuFileSaveAs.setActionCommand(Messages.getString("ConfigFileGUI.SaveAs")); //$NON-NLS-1$
		jMenuFileSaveAs.setText(Messages.getString("ConfigFileGUI.SaveAs")); //$NON-NLS-1$
		jMenuFileSaveAs.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jMenuFileSaveAs_actionPerformed(e);
			}
		});
		jMenuFileNew.setText(Messages.getString("ConfigFileGUI.New")); //$NON-NLS-1$
		jMenuFileNew.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jMenuFileNew_actionPerformed(e);
			}
		});
		jCheckBoxMenuItemInfo.setText(Messages.getString("ConfigFileGUI.Info")); //$NON-NLS-1$
		jCheckBoxMenuItemInfo.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jCheckBoxMenuItemInfo_actionPerformed(e);
			}
		});
		jButtonRefresh.setText(Messages.getString("ConfigFileGUI.Refresh")); //$NON-NLS-1$
		jButtonRefresh.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButtonRefresh_actionPerformed(e);
			}
		});
		// Save starts disabled so that a new, never-saved file has no target; open, Save As, Open
		// TXT and the text export enable it.
		jMenuFileSave.setEnabled(false);
		jMenuFileSave.setActionCommand(Messages.getString("ConfigFileGUI.Save")); //$NON-NLS-1$
		jMenuFileSave.setText(Messages.getString("ConfigFileGUI.Save")); //$NON-NLS-1$
		jMenuFileSave.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jMenuFileSave_actionPerformed(e);
			}
		});
		jMenuToolsText.setText(Messages.getString("ConfigFileGUI.TextOutput")); //$NON-NLS-1$
		jMenuToolsText.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jMenuToolsText_actionPerformed(e);
			}
		});
		jButtonCheck.setText(Messages.getString("ConfigFileGUI.Check")); //$NON-NLS-1$
		jButtonCheck.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButtonCheck_actionPerformed(e);
			}
		});
		jButtonApply.setText(Messages.getString("ConfigFileGUI.Apply")); //$NON-NLS-1$
		jButtonApply.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// Reads the text from the right panel's component tree and reparses it as a
				// textual configuration.
				applyTextFromCenterPanel();
			}
		});
		jButtonApplyHex.setText(Messages.getString("ConfigFileGUI.ApplyHex")); //$NON-NLS-1$
		jButtonApplyHex.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				applyHexFromCenterPanel();
			}
		});
		moveToText.setText(Messages.getString("ConfigFileGUI.MoveToText")); //$NON-NLS-1$
		moveToText.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// Swaps in the text-mode buttons and selects the root row so the tree's selection
				// listener acts on the root.
				setTopPanel(true);
				jTree.setSelectionPath(jTree.getPathForRow(0));
			}
		});
		jMenuEdit.setText(Messages.getString("ConfigFileGUI.Edit")); //$NON-NLS-1$
		jMenuEditSharedSecret.setText(Messages.getString("ConfigFileGUI.textSharedSecret")); //$NON-NLS-1$
		jMenuEditSharedSecret.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jMenuEditSharedSecret_actionPerformed(e);
			}
		});
		jMenuEditExtendedSharedSecret.setText(Messages.getString("ConfigFileGUI.textExtendedSharedSecret")); //$NON-NLS-1$
		jMenuEditExtendedSharedSecret.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jMenuEditExtendedSharedSecret_actionPerformed(e);
			}
		});

		jMenuFileOpenTXT.setText(Messages.getString("ConfigFileGUI.OpenTXT")); //$NON-NLS-1$
		jMenuFileOpenTXT.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jMenuFileOpenTXT_actionPerformed(e);
			}
		});

		jMenuOptions.setText(Messages.getString("ConfigFileGUI.Options")); //$NON-NLS-1$

		jCheckBoxMenuItemCheat.setEnabled(true);
		jCheckBoxMenuItemCheat.setVerifyInputWhenFocusTarget(true);
		jCheckBoxMenuItemCheat.setText(Messages.getString("ConfigFileGUI.Cheat")); //$NON-NLS-1$
		jCheckBoxMenuItemCheat.setState(false);
		// This overrides the setState(false) just above, leaving the check mark equal to
		// ConfigFile's current cheat mode.
		jCheckBoxMenuItemCheat.setSelected(ConfigFile.getCheatMode());
		// add a listener to the checkbox
		jCheckBoxMenuItemCheat.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jCheckBoxMenuItemCheat_actionPerformed(e);
			}
		});

		allesPanel.setLayout(new BorderLayout());
		allesPanel.add(jSplitPane, BorderLayout.CENTER);
		getContentPane().add(allesPanel, BorderLayout.CENTER);
		jSplitPane.add(jScrollPane1, JSplitPane.LEFT);
		// The tree goes into the left scroll pane and jPanelRight, with the buttons and editing
		// area, into the right side.
		jScrollPane1.getViewport().add(jTree, null);
		jSplitPane.add(jPanelRight, JSplitPane.RIGHT);

		jPanelRight.add(jPanelTop, BorderLayout.NORTH);

		jMenuBar.add(jMenuFile);
		jMenuBar.add(jMenuEdit);
		jMenuBar.add(jMenuOptions);
		jMenuBar.add(jMenuHelp);
		jMenuFile.add(jMenuFileNew);

		jMenuFile.addSeparator();

		jMenuFile.add(jMenuFileOpen);
		jMenuFile.add(jMenuFileOpenTXT);

		jMenuFile.addSeparator();

		jMenuFile.add(jMenuFileSave);
		jMenuFile.add(jMenuFileSaveAs);

    	jMenuFile.addSeparator();

		jMenuFile.add(jMenuToolsText);

    	jMenuFile.addSeparator();

    	jMenuFile.add(jMenuFileExit);
        jMenuHelp.add(jCheckBoxMenuItemInfo);
        jMenuHelp.add(jMenuAbout);
        jMenuHelp.add(jMenuLicense);
        jMenuHelp.add(jMenuManual);

        // The radio buttons start from the file's hex mode at this moment; each listener changes
        // the mode on the current file and reloads the tree.
        textButton.setSelected(!itsConfigFile.isHexMode());
        textButton.setBackground(Color.WHITE);
		textButton.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				itsConfigFile.setHexMode(false);
				refresh();
			}
		});

        hexButton.setSelected(itsConfigFile.isHexMode());
        hexButton.setBackground(Color.WHITE);
		hexButton.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				itsConfigFile.setHexMode(true);
				refresh();
			}
		});

        toggleHexText.add(hexButton);
        toggleHexText.add(textButton);

        verbose.setBackground(Color.WHITE);

		verbose.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// The verbose box only reloads the tree; the rendering rule itself lives in
				// ConfigFile.writeToString.
				refresh();
			}
		});

        jPanelRight.add(jScrollPane2, BorderLayout.CENTER);

/** Banner generation */
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		// the banner list is fetched remotely, so external entities are not resolved
		dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		dbf.setExpandEntityReferences(false);
		bannerMap = new LinkedHashMap<String, String>(); //pairs of String, (URL of image, banner URL) and retains the order of entries added
		bannerKeyList = new ArrayList<String>();
		imagelabel = new JLabel(); //the label created to contain the image
		try {
			DocumentBuilder db = dbf.newDocumentBuilder();
			String folderLocation = Messages.getString("ConfigFileGUI.bannerfolderlocation");
			// banner.xml sits in the same remote folder as the banner images.
			URL file = new URL(folderLocation + "banner.xml");
			
			/**	tests the location of banner.xml, and throws an IOException if the connection fails	*/
			HttpURLConnection fileConnection = (HttpURLConnection)file.openConnection();
			// A HEAD request checks that banner.xml exists; any status other than 200 becomes an
			// IOException and the fallback banner.
			fileConnection.setRequestMethod("HEAD");
			if (fileConnection.getResponseCode() != 200)
				throw new IOException();
			
			// Parsed from a second, fresh connection; the HEAD connection above was only used for
			// the status check.
			Document document = db.parse(file.openStream());
			document.getDocumentElement().normalize();
			NodeList nodes = document.getElementsByTagName("banner"); //reads banner.xml
			// Each banner element must give an image and a url child; only the first of each is
			// read.
			for (int temp = 0; temp < nodes.getLength(); temp++) { //populates bannerMap
				Node node = nodes.item(temp);
				if (node.getNodeType() == Node.ELEMENT_NODE) {
					Element element = (Element) node;
					String image = element.getElementsByTagName("image").item(0).getTextContent();
					String url = element.getElementsByTagName("url").item(0).getTextContent();
					
					/**	tests the location of each image referred to in banner.xml, and omits images that result in an HTTP error code	*/
					URL bannerImageLocation = new URL(folderLocation + image);
					URL bannerURLLocation = new URL(url);
					HttpURLConnection imageConnection = (HttpURLConnection)bannerImageLocation.openConnection();
					HttpURLConnection urlConnection = (HttpURLConnection)bannerURLLocation.openConnection();
					imageConnection.setRequestMethod("HEAD");
					urlConnection.setRequestMethod("HEAD");
					// An image kept only when its HEAD request returns 200. Its link is checked
					// too, and a link without 200 is swapped for the default link, so a click
					// still opens a page.
					if(imageConnection.getResponseCode() == 200) {
						bannerKeyList.add(image);
						if (urlConnection.getResponseCode() == 200) //if URL is not found, opens the default URL as a fallback
							bannerMap.put(image, url);
						else
							bannerMap.put(image, Messages.getString("ConfigFileGUI.excentisurl"));
					}
				}
			}
		} catch (IOException ioe) { //add fallback banner in case no URL found
			System.out.println("banner.xml not found: " + ioe);
			addFallbackBanner();
		} catch (SAXParseException ioe) { //thrown if the file cannot be parsed
			System.out.println("Incorrect formatting of banner.xml: " + ioe);
			addFallbackBanner();
		}
		// Only banners from the XML are rotated; after a fallback both collections stay empty and
		// the label already shows the bundled logo.
		if (!bannerKeyList.isEmpty() && !bannerMap.isEmpty()) {
			updateBanner();
		}

        imagepanel.setBackground(Color.white);
        imagepanel.add(imagelabel);
        getContentPane().add(imagepanel,BorderLayout.SOUTH);
        imagepanel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        
        // With two or more banners a Swing Timer shows the next one every 5800 ms on the event
        // thread; with three banners the order is 0, 1, 2, 0 and so on.
        if (bannerKeyList.size() > 1) { //only add a timed refresh if multiple banners are caught
			int delay=5800; //refresh delay in milliseconds
	        ActionListener taskPerformer = new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					updateBanner(); //shows the next banner
				}
			};
        	new Timer(delay, taskPerformer).start();
        }

		// Placeholder label until the tree selection listener replaces the centre panel through
		// setCenterPanel.
		jScrollPane2.getViewport().add(centerPanel, null);
		jScrollPane2.getVerticalScrollBar().setUnitIncrement(16);
		this.setJMenuBar(jMenuBar);
		jMenuFileExit.addActionListener(new java.awt.event.ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jMenuFileExit_actionPerformed(e);
			}
		});
		this.setTitle(Messages.getString("ConfigFileGUI.Title")); //$NON-NLS-1$
		centerPanel.setBackground(Color.white);
		centerPanel.add(new JLabel(Messages.getString("ConfigFileGUI.textNothinSelected"))); //$NON-NLS-1$
		jMenuEdit.add(jMenuEditSharedSecret);
		jMenuEdit.add(jMenuEditExtendedSharedSecret);
		jMenuOptions.add(jCheckBoxMenuItemCheat);

		// Selecting a tree node is what fills the right panel; ConfigSelectionListener receives
		// this frame to do so.
		jTree.addTreeSelectionListener(new ConfigSelectionListener(jTree, this));
		jTree.setCellRenderer(new ConfigTreeRenderer());

    	ToolTipManager.sharedInstance().registerComponent(jTree);

    	// The popup's Add and Delete reuse the button handlers, so they act on the current tree
    	// selection.
    	jTree.setComponentPopupMenu(createPopup());

    	jTree.addMouseListener(new MouseListener()
    	{
			public void mouseReleased(MouseEvent e) {}

			public void mousePressed(MouseEvent e) {
				// Selects the row under the pointer on any press, so a right-click popup acts on
				// the node clicked; pressing on empty space gives a null path and clears the
				// selection.
				jTree.setSelectionPath(jTree.getPathForLocation(e.getX(), e.getY()));
			}

			public void mouseExited(MouseEvent e) {}

			public void mouseEntered(MouseEvent e) {}

			public void mouseClicked(MouseEvent event) {}

    	});

    	// Leaving the editor area checks for unapplied edits, except when focus moves to Apply or
    	// Apply hex, whose own listeners apply the text; handlingFocus keeps the dialog this may
    	// open from starting a second check.
    	hta.addFocusListener(new FocusListener() {

			public void focusGained(FocusEvent e) { }

			public void focusLost(FocusEvent e)
			{
				if (! handlingFocus)
				{
					handlingFocus = true;

					if (e.getOppositeComponent() != null && (e.getOppositeComponent().equals(jButtonApply) || e.getOppositeComponent().equals(jButtonApplyHex)))
					{
						// handled by relevant action listener.
					}
					else
					{
						checkChangesOnHexText(e);
					}

					handlingFocus = false;
				}
			}
    	});

    	// Opens every node, then puts the divider at 340 pixels from the left.
    	expandAll();
        jSplitPane.setDividerLocation(340);
	}

	/**
	 * Shows the bundled logo and makes it open the default link; used when banner.xml cannot be
	 * fetched or parsed.
	 */
	private void addFallbackBanner() {
		ImageIcon im; //create an image from file
		try {
			im = new ImageIcon(getClass().getClassLoader().getResource(Messages.getString("ConfigFileGUI.excentislogo")));
		} catch (Exception imageException) { im = new ImageIcon(Messages.getString("ConfigFileGUI.excentislogo")); }
		imagelabel.setIcon(im);	//set the image onto the imagelabel
		addBannerMouseListener(imagelabel, Messages.getString("ConfigFileGUI.excentisurl")); //make the imagelabel clickable
	}

    /**
     * Picks the banner at bannerImageIndex modulo the map size, so with 3 banners an index of 4
     * shows entry 1. It loads the image, adds a click listener for that banner's link and drops
     * the first reported listener, leaving one. Errors are printed and the index stays put, so the
     * same banner is tried on the next tick.
     */
    private void updateBanner() {
		try {
			String bannerImage = bannerKeyList.get(bannerImageIndex % bannerMap.size());
			String bannerURL = bannerMap.get(bannerImage);
			ImageIcon im = getImageFromURL(bannerImage);
			imagelabel.setIcon(im);

			addBannerMouseListener(imagelabel, bannerURL);
			
			if (imagelabel.getMouseListeners().length > 1)
			{
				imagelabel.removeMouseListener(imagelabel.getMouseListeners()[0]);
			}
			imagelabel.repaint();
			bannerImageIndex++;
		} catch (Exception e) {
			System.out.println("exception while updating banner: " + e);
		}
	}

	/**
	 * Compares the editor text with a fresh rendering of the file in the area's current mode and
	 * verbose setting; equal text returns false at once. Otherwise asks Yes, No or Cancel: Yes
	 * applies the text as hex or text, No restores the rendering, Cancel or closing keeps it. It
	 * returns true only for Cancel or closing, which the exit handler takes as a reason to stay
	 * open.
	 */
	private boolean checkChangesOnHexText(FocusEvent e)
	{
		// Saves the mode before the dialog, since a click on a radio button may change the area's
		// mode while the dialog is open.
		boolean hexonfocuslost = hta.isHex();
		String text= hta.getText();

		if (text.equals(getConfigFile().writeToString(hta.isHex(), verbose.isSelected())))
		{
			// No changes
			return false;
		}

		int selection = -2;

		if (! changespopupshown)
		{
			changespopupshown=true;
			selection = JOptionPane.showOptionDialog(this,
					Messages.getString("ConfigFileGUI.texthexchangesDetected"), //$NON-NLS-1$
					Messages.getString("ConfigFileGUI.texthextitle"), //$NON-NLS-1$
					JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE,
			        null, null, null);
			changespopupshown = false;
		}

		// Closing the dialog counts as Cancel. The unapplied text is kept on screen in text mode, with
		// the tree back at row 0.
		if (selection == JOptionPane.CANCEL_OPTION || selection == JOptionPane.CLOSED_OPTION)
		{
			// Keep changes
			jTree.setSelectionPath(jTree.getPathForRow(0));
			// Shows the text-mode buttons and puts the kept text back in the area, wrapped in a
			// new panel as the right side's content.
			setTopPanel(true);

			JPanel p = new JPanel();
        		hta.setText(text);
        		p.add(hta);
        		setCenterPanel(p);

        		// The area still shows hex text, so the radio group and the file's mode go back to
        		// hex to match what is on screen; the next branch does the same for text.
        		if (e != null && e.getOppositeComponent() != null && e.getOppositeComponent().equals(textButton) && hexonfocuslost)
        		{
        			// Switch to text confirmed. it's not shown there atm, but it is on the configfile!
        			toggleHexText.setSelected(hexButton.getModel(), true);
        			itsConfigFile.setHexMode(true);
       		    }
        		else if (e != null && e.getOppositeComponent() != null && e.getOppositeComponent().equals(hexButton) && ! hexonfocuslost)
        		{
        			// Switch to hex confirmed. it's not shown there atm, but it is on the configfile!
        			toggleHexText.setSelected(textButton.getModel(), true);
        			itsConfigFile.setHexMode(false);
        		}
        	return true;
        }
        // Yes applies the text. The selected row is remembered because applying rebuilds the tree.
        if (selection == JOptionPane.YES_OPTION)
        {
        		// Apply them
        		int row = jTree.getRowForPath(jTree.getSelectionPath());

        		if (hexonfocuslost)
        		{
        			// Focus moving to the text radio button means the user chose text mode, so the
        			// hex is applied with toHex false and the reloaded file shows as text.
        			if (e != null && e.getOppositeComponent() != null && e.getOppositeComponent().equals(textButton))
        			{ // explicit switch to text
        				applyHex(text, false);
        			}
        			else
        			{ // apply hex changes
        				applyHex(text, true);
        			}
        		}
        		else
        		{
        			applyText(text);
        		}

        		jTree.setSelectionPath(jTree.getPathForRow(row));
        }
        else if (selection == JOptionPane.NO_OPTION)
        {
        		// no, discard
        		hta.setText(getConfigFile().writeToString(hta.isHex(), verbose.isSelected()));
        }
        return false;
	}

	/**
	 * textmode true gives the Apply button for the current mode (Apply hex in hex mode), plus
	 * Refresh, Check, verbose and the two radio buttons; false gives Add, Delete, Refresh, Check
	 * and Move to text. The buttons are shared fields, and adding one to a new panel takes it out
	 * of the old one, since a Swing component has one parent.
	 */
	private JPanel buildTopPanel(boolean textmode, boolean hex)
	{
		JPanel panel = new JPanel();
    	panel.setBackground(Color.white);

    	if (textmode)
    	{
    		if (hex)
        	{
    			panel.add(jButtonApplyHex, null);
        	}
    		else
    		{
    			panel.add(jButtonApply, null);
    		}
    	}
    	else
    	{
    		panel.add(jButtonAdd, null);
        	panel.add(jButtonDelete, null);
    	}

    	panel.add(jButtonRefresh, null);
    	panel.add(jButtonCheck, null);

    	if (textmode)
    	{
    		panel.add(verbose, null);
    		panel.add(textButton, null);
    		panel.add(hexButton, null);
    	}
    	else
    	{
    		panel.add(moveToText, null);
    	}

    	return panel;
	}

	/**
	 * Builds the tree's right-click menu with an Add item and a Delete item that call the same
	 * handlers as the buttons.
	 */
	private JPopupMenu createPopup()
    {
    	JPopupMenu popup = new JPopupMenu(Messages.getString("ConfigFileGUI.textTLVAction")); //$NON-NLS-1$

        JMenuItem add = new JMenuItem(Messages.getString("ConfigFileGUI.add")); //$NON-NLS-1$
        popup.add(add);

        add.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) { jButtonAdd_actionPerformed(ae); }
    		});

        popup.addSeparator();

        JMenuItem delete = new JMenuItem(Messages.getString("ConfigFileGUI.delete")); //$NON-NLS-1$
        popup.add(delete);

        delete.addActionListener(new ActionListener() {
    			public void actionPerformed(ActionEvent ae) { jButtonDelete_actionPerformed(ae); }
    		});

        return popup;
    }

	protected void processWindowEvent(WindowEvent e)
	{
		// WINDOW_CLOSING is not passed to the superclass, so JFrame's default close operation does
		// not run; the window closes only through System.exit in the exit handler.
		if (e.getID() == WindowEvent.WINDOW_CLOSING)
		{
			jMenuFileExit_actionPerformed(null);
		}
		else
		{
			super.processWindowEvent(e);
		}
	}

	/**
	 * Checks in order: unapplied text in the visible editor area, then differences from the saved
	 * encoding. Yes saves and exits only when the save succeeded, No exits without saving, and
	 * Cancel or closing the dialog returns. An exception while encoding is shown and the program
	 * still exits.
	 */
	public void jMenuFileExit_actionPerformed(ActionEvent e)
	{
		try
		{
			// True means the user kept unapplied editor text, so exiting stops here. Only the text
			// view on screen can hold such text; otherwise the area keeps an old rendering.
			if (hta.isShowing() && checkChangesOnHexText(null))
			{
				// on second thought; check again before exiting.
				return;
			}

			if (changesDetected())
			{
				int selection = JOptionPane.showOptionDialog(this, Messages.getString("ConfigFileGUI.changesDetected"),Messages.getString("ConfigFileGUI.Quitting"), JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE,null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

				// Closing the dialog counts as Cancel; No falls through to exit without saving.
				if (selection == JOptionPane.CANCEL_OPTION || selection == JOptionPane.CLOSED_OPTION) return; // user cancelled.
				if (selection == JOptionPane.YES_OPTION) // user wishes to save.
				{
					// Save may fail or be declined at its overwrite prompt; both leave saveSuccess
					// false, so the program keeps running.
					jMenuFileSave_actionPerformed(null);
					if (!saveSuccess)
					{
						return;
					}
				}
			}
		}
		catch (Exception ex)
		{
			JOptionPane.showMessageDialog(this,Messages.getString("ConfigFileGUI.errorCalculationCurrent") + ex); //$NON-NLS-1$
		}
		// Reached after No, after a successful save, when nothing changed, or after the error
		// dialog above.
		System.exit(0);
	}

	/**
	 * Writes into helpDialog even when it is disposed; addUserStuff creates the first one, so this
	 * needs addUserStuff to have run. The caret goes to 0 so the text shows from the top.
	 */
	public void setHelpText(String s)
	{
		helpDialog.getTextArea().setText(s);
		helpDialog.getTextArea().setCaretPosition(0);
		helpDialog.redraw();
		helpDialog.toFront();
	}

	public JPanel getCenterPanel()
	{
		return centerPanel;
	}

	/**
	 * Swaps the viewport's child and keeps the new panel in centerPanel, so the next call removes
	 * the right component; validate() then lays the frame out again.
	 */
	public void setCenterPanel(JPanel p)
	{
		jScrollPane2.getViewport().remove(centerPanel);
		centerPanel = p;

		centerPanel.validate();
		centerPanel.setBackground(Color.white);
		jScrollPane2.getViewport().add(centerPanel);
		validate();
	}

	/**
	 * Baseline for later comparison; uses the same two secrets as saving, so it matches what Save
	 * would write.
	 */
	private void clearChanges() throws Exception
	{
		lastSaved = itsConfigFile.getEncoded(sharedSecret, extendedSharedSecret);
	}

	/**
	 * Returns false while Save is disabled, so a new or never-saved file does not prompt on exit.
	 * Otherwise it compares the current encoding with lastSaved byte by byte: a null on either
	 * side or a different length counts as changed, for example 10 saved bytes against 12 current
	 * bytes gives true.
	 */
	private boolean changesDetected() throws Exception
	{
		if(! jMenuFileSave.isEnabled())
		{
			return false;
		}

		byte[] currentConfig = itsConfigFile.getEncoded(sharedSecret, extendedSharedSecret);

		if(currentConfig == null || lastSaved == null)
		{
			return true;
		}
		else if(currentConfig.length != lastSaved.length)
		{
			return true;
		}
		else
		{
			for(int i=0; i< currentConfig.length; i++)
			{
				if(currentConfig[i] != lastSaved[i])
				{
					return true;
				}
			}
			return false;
		}
	}

	/**
	 * Deferred to the event thread, it reads the file, moves workingDir to its folder, and
	 * installs it through setConfigFile, which sets a new baseline but does not reset the
	 * used-reference tracking or textOpened as File > Open does. The window is shown and Save
	 * enabled after the try, so this also happens when the load fails.
	 */
	public void openInitialFile(final File file) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				validate();
				try {
				  ConfigFile cfg = new ConfigFile(CertUtils.readFile(file));
				  workingDir = file.getParent();
				  setConfigFile(cfg);
				  setConfigFileName(file.getName());
				} catch(Exception e) {
					JOptionPane.showMessageDialog(gui, e, Messages.getString("ConfigFileGUI.errorStart"), JOptionPane.ERROR_MESSAGE);
				}
				setVisible(true);
				jMenuFileSave.setEnabled(true);
			}
		});
	}

	/**
	 * Builds and shows the frame on the event thread; a single argument is opened as the initial
	 * file, and any other count opens nothing. On a Mac, an open-files handler is also registered
	 * through reflection.
	 */
	public static void main(final String[] args)
	{
		try
		{
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					gui = new ConfigFileGUI();
					gui.validate();
					gui.setVisible(true);
					if (args.length == 1) {
						gui.openInitialFile(new File(args[0]));
					}
				}
			});
			// Will only be executed on Macs:
			if (System.getProperty("os.name").startsWith("Mac")) {
				// Uses runtime reflection so that non-Mac JVMs don't need the Mac-specific APIs
				try {
					// Looks up the Mac application and handler classes by name, so nothing
					// Mac-only has to be on the class path elsewhere; any failure here only shows
					// a dialog.
					Class<?> applicationClass = Class.forName("com.apple.eawt.Application");
					Object application = applicationClass.getDeclaredConstructor().newInstance();
					Class<?> openFilesHandlerClass = Class.forName("com.apple.eawt.OpenFilesHandler");
					Method setOpenFileHandler = applicationClass.getMethod("setOpenFileHandler", openFilesHandlerClass);
					// The proxy acts as the handler; only a call named openFiles does work, and
					// every call returns null.
					setOpenFileHandler.invoke(application, Proxy.newProxyInstance(openFilesHandlerClass.getClassLoader(), new Class[]{ openFilesHandlerClass }, new InvocationHandler() {
						@SuppressWarnings("unchecked")
						public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
							if (method.getName().equals("openFiles")) {
								// Reads the file list from the event object through its getFiles
								// method; each file is loaded by openInitialFile in its own
								// event-thread task, so with several files the last one stays
								// loaded.
								List<File> files = (List<File>) args[0].getClass().getMethod("getFiles").invoke(args[0]);
								for (File file : files) {
									gui.openInitialFile(file);
								}
							}
							return null;
						}
					}));
				} catch(Exception e) {
					JOptionPane.showMessageDialog(gui, e, Messages.getString("ConfigFileGUI.errorStart"), JOptionPane.ERROR_MESSAGE);
				}
			}
		}
		catch (Exception e)
		{
			System.out.println(Messages.getString("ConfigFileGUI.errorStart") + e);//$NON-NLS-1$
			System.out.println(Messages.getString("ConfigFileGUI.usage")); //$NON-NLS-1$
		}
	}

	/**
	 * Replaces itsConfigFile with a file parsed from a copy of bytes. A text-mode open (tohex
	 * false) also resets the saved baseline; hex-mode opens from Apply hex and Refresh keep the
	 * old baseline, so the edit still counts as unsaved. On failure the snapshots are restored
	 * onto whichever itsConfigFile is current, and the error is thrown again with its message.
	 */
	private void openBinaryFile(byte[] bytes, boolean tohex) throws Exception
	{
		int [] oldlist = null;
		int [] doldlist = null;
		int [] coldlist = null;
		Hashtable<Integer, boolean[]> doldhashtable = null;

		// Types 4, 24 or 25, and 22 or 23 decide whether the COS ids, the references with their
		// table, and the classifier references are saved before the load.
		if (itsConfigFile.typePresent(4))
		{
			// Can be that one hasn't been opened but the other has already been.
			oldlist = itsConfigFile.getUsedCosIds();
		}
		if (itsConfigFile.typePresent(25) || itsConfigFile.typePresent(24))
		{
			// Can be that one hasn't been opened but the other has already been.
			doldlist = itsConfigFile.getUsedRefs();
			doldhashtable = itsConfigFile.getUsedRefsTable();
		}
		if (itsConfigFile.typePresent(22) || itsConfigFile.typePresent(23))
		{
			// Can be that one hasn't been opened but the other has already been.
			coldlist = itsConfigFile.getUsedClassifierRefs();
		}

		try
		{
			// Clears the tracking before the new file parses the bytes; the snapshots above are
			// what the catch puts back.
			clearStatics();

			itsConfigFile = new ConfigFile(bytes.clone());
			itsConfigFile.setHexMode(tohex);
			hta.setConfigFile(itsConfigFile);

			if (! tohex)
			{
				clearChanges();
			}

			model.setConfigFile(itsConfigFile);
			refresh();
			jTree.setSelectionPath(jTree.getPathForRow(0));
			// A binary load replaces the text file's name, so Save no longer needs the overwrite
			// warning.
			textOpened = false;
		}
		catch(Exception ex)
		{
			if (oldlist != null)
			{
				itsConfigFile.setUsedCosIds(oldlist);
			}
			if (doldlist != null)
			{
				itsConfigFile.setUsedRefs(doldlist);
			}
			if (doldhashtable != null)
			{
				itsConfigFile.setUsedRefsTable(doldhashtable);
			}
			if (coldlist != null)
			{
				itsConfigFile.setUsedClassifierRefs(coldlist);
			}
			throw new Exception("Error setting configfile bytes: " + ex.getMessage()); //$NON-NLS-1$
		}
	}

	/**
	 * A null selection or a return value of 1 ends without loading. A chosen folder becomes the
	 * working directory; otherwise the file's folder does. The bytes load in text mode, the title
	 * takes the file name and Save is enabled. Any exception, including a parse failure, is shown
	 * with a hint that the file may not be binary.
	 */
	void jMenuFileOpen_actionPerformed(ActionEvent e)
	{
		try
		{
			// Open the file chooser
			FileSelector jfc = FileSelectorFactory.getInstance().create(this, workingDir);

			int returnval = jfc.showOpenDialog();

            File f = jfc.getSelectedFile();

            if(f == null)
            {
            	return;
            }
            else if(returnval == 1)
            {
            	return;
            }
            else if(f.isDirectory())
            {
            	workingDir = f.getPath();
            }
            else
            {
            	workingDir = f.getParent();
            }

            openBinaryFile(CertUtils.readFile(f), false);
            setConfigFileName(f.getName());

			refresh();
			jMenuFileSave.setEnabled(true);
		}
		catch (Exception ex)
		{
			JOptionPane.showMessageDialog(this,"Can't open file, got exception: " + ex + "\nAre you sure it's a Binary CM configfile?", Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$

		}
	}

	// Show/Hide the info window
	void jCheckBoxMenuItemInfo_actionPerformed(ActionEvent e)
	{
		// Checking the item builds a new help dialog at (800,0) and fills it for the selected
		// node: the default text for no selection, the root or a non-TLV node, otherwise the TLV's
		// type info, full type and the TlvInfo text for that type info. Unchecking disposes the
		// current dialog.
		try
		{
			if (jCheckBoxMenuItemInfo.isSelected())
			{
				helpDialog = new InfoDialog(this, Messages.getString("ConfigFileGUI.Info")); //$NON-NLS-1$
				helpDialog.setLocation(800, 0);

				DefaultMutableTreeNode dmtn = (DefaultMutableTreeNode) jTree.getLastSelectedPathComponent();

				if (dmtn == null || dmtn.isRoot() || !(dmtn.getUserObject() instanceof TLV))
				{
					setHelpText(Messages.getString("ConfigFileGUI.default_info_message")); //$NON-NLS-1$
				}
				else
				{
					TLV tlv = (TLV) dmtn.getUserObject();
					setHelpText(tlv.getTypeInfo() + " (" + tlv.getFullType() + "):\n" + TlvInfo.getString(tlv.getTypeInfo())); //$NON-NLS-1$ //$NON-NLS-2$
				}

				helpDialog.validate();
			}
			else
			{
				helpDialog.dispose();
			}
		}
		catch (Exception ex)
		{
			JOptionPane.showMessageDialog(this, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$
		}
	}

	/**
	 * Public so other classes can clear the Info check mark without running its listener.
	 */
	public void uncheckInfo()
	{
		jCheckBoxMenuItemInfo.setSelected(false);
	}

	/**
	 * Reloads the model, expands every row and selects row 0; callers that want to keep a position
	 * reselect their remembered row afterwards.
	 */
	public void refresh()
	{
		model.reload();
		expandAll();
		jTree.setSelectionRow(0);
	}

	/**
	 * getRowCount() is read on every pass, so rows added by expanding a node are reached by the
	 * same loop; expanding the root at row 0 adds its children as rows 1 onward, which are then
	 * expanded in turn.
	 */
	private void expandAll()
	{
		jTree.setVisibleRowCount(3);
		for (int i = 0; i < jTree.getRowCount(); i++)
		{
			jTree.expandRow(i);
		}
		validate();
	}

	/**
	 * Disabling Save also makes changesDetected return false, so exit then skips the
	 * unsaved-changes prompt.
	 */
	public void disableSave()
	{
		jMenuFileSave.setEnabled(false);
	}

	public void disableOpen()
	{
		jMenuFileOpen.setEnabled(false);
	}

	public void disableOpenTXT()
	{
		jMenuFileOpenTXT.setEnabled(false);
	}

	public void disableNew()
	{
		jMenuFileNew.setEnabled(false);
	}

	/**
	 * Snapshots the used-reference lists, clears the tracking, then loads the INI startup file or,
	 * failing that, a new empty file. Only a file not loaded from the INI gets the template:
	 * network access control, plus an upstream and a downstream service flow, each with the first
	 * free reference and a QoS set. The title uses the default name in both cases; errors show a
	 * dialog and restore the snapshots.
	 */
	private void setNewConfigFile()
	{
		int[] oldlist = null;

		if (itsConfigFile != null && itsConfigFile.typePresent(4))
		{
			// On first run the config file is empty so we can't use it.
			oldlist = itsConfigFile.getUsedCosIds();
		}
		int[] doldlist = null;
		Hashtable<Integer, boolean[]> doldhashtable = null;
		if (itsConfigFile != null && (itsConfigFile.typePresent(25) || itsConfigFile.typePresent(24)))
		{
			// Can be that one hasn't been opened but the other has already been.
			doldlist = itsConfigFile.getUsedRefs();
			doldhashtable = itsConfigFile.getUsedRefsTable();
		}
		int[] coldlist = null;
		if (itsConfigFile != null && (itsConfigFile.typePresent(22) || itsConfigFile.typePresent(23)))
		{
			coldlist = itsConfigFile.getUsedClassifierRefs();
		}

		try
		{
			clearStatics();

			// Decides below whether the built-in template TLVs are appended.
			boolean createdFromINI = false; // whether we actually load a
											// startup config from an INI file.

			if ( startupConfig == null )
			{
				itsConfigFile = new ConfigFile();
			}
			else
			{
				// startup config isn't null, so we'll use it, unless there have
				// been any problems (load
				// failed).
				try
				{
					itsConfigFile = new ConfigFile(CertUtils.readFile(new File(startupConfig)));
					createdFromINI = true;
				}
				catch (Exception ex)
				{
					// problem loading the config, will fall back on default with warning.
					JOptionPane.showMessageDialog( this,
													"Error loading startup config " + startupConfig + " as defined in INI; will load default",
													Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE );

					itsConfigFile = new ConfigFile();
				}
			}

			setConfigFileName(Messages.getString("ConfigFileGUI.defaultConfigFileName")); //$NON-NLS-1$

			if (!createdFromINI)
			{
				// will only add defaults when nothing is load.
				itsConfigFile.appendTLV(new TLV_NetworkAccessControl(true));
				ArrayList<ISubTLV> subtlvs = new ArrayList<ISubTLV>();
				TLV_UpstreamServiceFlow ussf = new TLV_UpstreamServiceFlow(subtlvs, itsConfigFile);
				// Each service flow takes getFirstFreeRef() at the time it is built, after the
				// network access control TLV has been appended.
				ussf.addSubTLV(new SF_Reference(ussf, itsConfigFile.getFirstFreeRef()));
				ussf.addSubTLV(new SF_QoSSet(ussf, true, true, true));
				itsConfigFile.appendTLV(ussf);
				subtlvs = new ArrayList<ISubTLV>();
				TLV_DownstreamServiceFlow dssf = new TLV_DownstreamServiceFlow(subtlvs, itsConfigFile);
				dssf.addSubTLV(new SF_Reference(dssf, itsConfigFile.getFirstFreeRef()));
				dssf.addSubTLV(new SF_QoSSet(dssf, true, true, true));
				itsConfigFile.appendTLV(dssf);
			}

			hta.setConfigFile(itsConfigFile);

			textOpened = false;
		}
		catch (Exception ex)
		{
			JOptionPane.showMessageDialog(this,ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$
			if (oldlist != null)
			{
				itsConfigFile.setUsedCosIds(oldlist);
			}
			if (doldlist != null)
			{
				itsConfigFile.setUsedRefs(doldlist);
			}
			if (doldhashtable != null)
			{
				itsConfigFile.setUsedRefsTable(doldhashtable);
			}
			if (coldlist != null)
			{
				itsConfigFile.setUsedClassifierRefs(coldlist);
			}
		}
		// The model is null only if init stopped before setConfigFile created it.
		if (model != null)
		{
			model.setConfigFile(itsConfigFile);
			refresh();
		}
	}

	/**
	 * Resets the reference, COS id and classifier-reference tracking and V3COUNT on the current
	 * file; TLV_SnmpV3KickStart.COUNT is left as it is.
	 */
	public void clearStatics() {
		itsConfigFile.clearUsedRefs();
		itsConfigFile.clearUsedCosIds();
		itsConfigFile.clearUsedClassifierRefs();
		itsConfigFile.V3COUNT = 0;
	}

	/**
	 * Disables Save so the new file must go through Save As before it has a target, and so exit
	 * does not prompt for it.
	 */
	void jMenuFileNew_actionPerformed(ActionEvent e) {
		setNewConfigFile();

		jMenuFileSave.setEnabled(false);
	}

	/**
	 * Runs the checks first, showing any errors, but saving goes on either way. The dialog starts
	 * at the working directory plus the current name; a null selection or return value 1 cancels.
	 * The title is set before writing, the encoded file is written, the baseline reset, and the
	 * tree selection restored to the remembered row. Errors appear in a dialog and the finally
	 * block closes the stream again.
	 */
	void jMenuFileSaveAs_actionPerformed(ActionEvent e) {
		FileOutputStream fos = null;

		try {
			int row = jTree.getRowForPath(jTree.getSelectionPath());

			performChecks(false);

			FileSelector jfc = FileSelectorFactory.getInstance().create(this, workingDir + '/'
					+ itsConfigFile.toString());

			int returnval = jfc.showSaveDialog();

			File f = jfc.getSelectedFile();

			if (f == null)
				return;
			else if (returnval == 1)
			{
				return;
			}
			else if (f.isDirectory())
				workingDir = f.getPath();
			else
				workingDir = f.getParent();

			fos = new FileOutputStream(f);

			setConfigFileName(f.getName());

			fos.write(itsConfigFile.getEncoded(sharedSecret, extendedSharedSecret));

			clearChanges();

			fos.close();

			refresh();
			jTree.setSelectionPath(jTree.getPathForRow(row));
			jTree.scrollRowToVisible(row);

			jMenuFileSave.setEnabled(true);

		} catch (Exception ex) {
			JOptionPane.showMessageDialog(this, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE);
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException ioe) {
				}
			}
		}
	}

	/**
	 * Passes the selected node, which may be null, to the handler, which builds the menu of TLVs
	 * that can be added. Then the previously selected row is selected again.
	 */
	void jButtonAdd_actionPerformed(ActionEvent e)
	{
		int row = jTree.getRowForPath(jTree.getSelectionPath());

		DefaultMutableTreeNode dmtn = (DefaultMutableTreeNode) jTree.getLastSelectedPathComponent();

		itsTlvHandler.createAndHandleDropdownSelection(e, dmtn);

		jTree.setSelectionPath(jTree.getPathForRow(row));
		jTree.scrollRowToVisible(row);
	}

	/**
	 * Nothing happens for no selection, the root or a non-TLV node. Sub-TLVs are checked before
	 * top-level types, since a sub-TLV is also a TLV. Removing a node also frees the number it
	 * used: class ids, classifier and service-flow references, and the kickstart and V3 counters.
	 * The CVC types are removed by type number through deleteCVCs. The tree then reloads and
	 * selects the same row index, clamped to the last row.
	 */
	void jButtonDelete_actionPerformed(ActionEvent e)
	{
		try
		{
			DefaultMutableTreeNode dmtn = (DefaultMutableTreeNode) jTree.getLastSelectedPathComponent();
			int row = jTree.getRowForPath(jTree.getSelectionPath());

			if (dmtn == null)
			{
				return;
			}
			else if (dmtn.isRoot())
			{
				return;
			}
			else if (!(dmtn.getUserObject() instanceof TLV))
			{
				return;
			}
			else if (dmtn.getUserObject() instanceof ISubTLV)
			{
				// A class id is freed on its COS parent and a classifier reference on the file
				// before the sub-TLV is detached.
				ISubTLV sub = (ISubTLV) dmtn.getUserObject();

				if (sub instanceof DOCS10_ClassID)
				{
					((TLV_DOCSIS_1_0_COS) ((DOCS10_ClassID) sub).getParent()).removeUsedID(((DOCS10_ClassID) sub).getIntValue());
				}

				if (sub instanceof CLAS_ClassifierReference)
				{
					itsConfigFile.removeUsedClassifierRef(((CLAS_ClassifierReference) sub).getReference());
				}

				((ISubTypedTLV) sub.getParent()).removeSubTLV(sub);

				// A removed SF_Reference frees its reference, and removing a QoS set frees its
				// parent service flow's reference as well.
				if (sub instanceof SF_Reference)
				{
					itsConfigFile.removeUsedRef(((SF_Reference) sub).getReference());
				}
				if(sub instanceof SF_QoSSet)
				{
					TLV_ServiceFlow doc = (TLV_ServiceFlow) sub.getParent();
					int ref = doc.getReference();
					itsConfigFile.removeUsedRef(ref);
				}
			}
			else if (dmtn.getUserObject() instanceof TLV_DOCSIS_1_0_COS)
			{
				TLV_DOCSIS_1_0_COS doc = (TLV_DOCSIS_1_0_COS) dmtn.getUserObject();
				// Sub-type 1 of a COS TLV is its class id; its number is freed before the TLV
				// goes.
				if (doc.subTypePresent(1))
				{
					DOCS10_ClassID clid = (DOCS10_ClassID) doc.getSubTypeTLVs(1).iterator().next();
					((TLV_DOCSIS_1_0_COS) clid.getParent()).removeUsedID(clid.getIntValue());
				}

				itsConfigFile.removeTLV((TLV) dmtn.getUserObject());
			}
			else if (dmtn.getUserObject() instanceof TLV_ServiceFlow)
			{
				TLV_ServiceFlow doc = (TLV_ServiceFlow) dmtn.getUserObject();

				itsConfigFile.removeTLV((TLV) dmtn.getUserObject());

				// The flow is removed first; its sub-type 1 reference is then freed for reuse.
				if (doc.subTypePresent(1))
				{
					SF_Reference ref = ((SF_Reference) doc.getSubTypeTLVs(1).iterator().next());
					itsConfigFile.removeUsedRef(ref.getReference());
				}
			}
				else if (dmtn.getUserObject() instanceof TLV_PacketClassifier)
				{
					TLV_PacketClassifier doc = (TLV_PacketClassifier) dmtn.getUserObject();
					if (doc.subTypePresent(1))
					{
						CLAS_ClassifierReference ref = (CLAS_ClassifierReference) doc.getSubTypeTLVs(1).iterator().next();
						itsConfigFile.removeUsedClassifierRef(ref.getReference());
					}

					itsConfigFile.removeTLV((TLV) dmtn.getUserObject());
				}
				else if (dmtn.getUserObject() instanceof TLV_SnmpV3KickStart)
				{
					TLV_SnmpV3KickStart.COUNT--;
					itsConfigFile.removeTLV((TLV) dmtn.getUserObject());
				}
				else if (dmtn.getUserObject() instanceof TLV_DocsisV3NotificationReceiver)
				{
					itsConfigFile.V3COUNT--;
					itsConfigFile.removeTLV((TLV) dmtn.getUserObject());
				}
				else if (dmtn.getUserObject() instanceof TLV_CVC)
				{
					// CVC TLVs are removed through deleteCVCs with the type number (32, 33, 81 or
					// 82) instead of removeTLV.
					itsConfigFile.deleteCVCs(32);
				}
				else if (dmtn.getUserObject() instanceof TLV_COCVC)
				{
					itsConfigFile.deleteCVCs(33);
				}
				else if (dmtn.getUserObject() instanceof TLV_CVCChain)
				{
					itsConfigFile.deleteCVCs(81);
				}
				else if (dmtn.getUserObject() instanceof TLV_COCVCChain)
				{
					itsConfigFile.deleteCVCs(82);
				}
				else
				{
					itsConfigFile.removeTLV((TLV) dmtn.getUserObject());
				}
			itsConfigFile.getAllTLVs().trimToSize();
			refresh();
			int rowcount = jTree.getRowCount();
			// Keeps the selection inside the tree when the last rows vanished; for example, 10
			// rows with row 9 deleted leaves 9 rows, so row 8 is selected.
			if (rowcount <= row)
			{
				row = rowcount - 1;
			}
			jTree.setSelectionPath(jTree.getPathForRow(row));
			jTree.scrollRowToVisible(row);
		} catch (Exception ex)
		{
			JOptionPane.showMessageDialog(this, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Shows an HTML About box with the window icon, product and version text from the bundle, and
	 * the Java version and home. Activated links open in the default browser when Desktop is
	 * supported; a failure is only printed.
	 */
	void jMenuAbout_actionPerformed(ActionEvent e)
	{
		ImageIcon icon = new ImageIcon(getIconImage());
		
		JEditorPane jep = new JEditorPane(
				"text/html",
				"<html><p><span style=\"color:#f7941d\">" + Messages.getString("ConfigFileGUI.info.product") + "<br/>" + Messages.getString("ConfigFileGUI.version") + "</p>" +
				"<br/>Questions? Check out the knowledge base on our <a href=https://support.vendor.example>Support Portal</a></span><br/>" +
				"<p>Another question or comment? Contact us:<br/><a href=\"mailto:" + Messages.getString("ConfigFileGUI.contact") + "\">"+ Messages.getString("ConfigFileGUI.contact") + "</a>" +
				"</p><p>To subscribe for information about updates, register here:<br/><a href=\"https://www.vendor.example/newsletter\">https://www.vendor.example/newsletter</a></p>" +
				"<br/>Java version: " + System.getProperty("java.version") + "<br/>" +
				"Java runtime: " + System.getProperty("java.home") + "<br/>" +
				"</html>"
		);
		jep.setEditable(false);
		jep.addHyperlinkListener(new HyperlinkListener() {
	        public void hyperlinkUpdate(HyperlinkEvent e) {
	            if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED && Desktop.isDesktopSupported())
	                try {
	                	Desktop.getDesktop().browse(e.getURL().toURI());
	                } catch (Exception ex) {
	                	// Ignore, should work on standard systems...
	                	System.out.println("tried to browse to " + e.getURL() + ", but couldn't: " + ex.getMessage());
	                }
	        }
		});
		
		JOptionPane.showMessageDialog(this, jep, "About..", JOptionPane.INFORMATION_MESSAGE, icon);
	}

	/**
	 * Only when the desktop property matches the bundle's windows value: runs the bundle's
	 * file-handler command with the manual's path under programDir. Other systems get a message
	 * instead, and a failed exec is shown as an error.
	 */
	void jMenuManual_actionPerformed(ActionEvent e) {
		String desktop = System.getProperty(Messages.getString("ConfigFileGUI.desktop")); //$NON-NLS-1$
		if (desktop != null && desktop.equals(Messages.getString("ConfigFileGUI.windows"))) //$NON-NLS-1$
		{
			File f = new File(programDir, Messages.getString("ConfigFileGUI.manual_filename")); //$NON-NLS-1$

			try
			{
				Runtime.getRuntime().exec(Messages.getString("ConfigFileGUI.filehandlers") + " " + f); //$NON-NLS-1$ //$NON-NLS-2$
			}
			catch (Exception ioe)
			{
				JOptionPane.showMessageDialog(this, ioe, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$
			}
		}
		else
		{
			JOptionPane.showMessageDialog(this, Messages.getString("ConfigFileGUI.ManualMessage")); //$NON-NLS-1$
		}
	}

	/**
	 * Opens the license file from programDir in a viewer window using the frame's icon.
	 */
	void jMenuLicense_actionPerformed(ActionEvent e)
	{
		FileViewer licenseViewer = new FileViewer(programDir , Messages.getString("ConfigFileGUI.licenseFile")); //$NON-NLS-1$
		licenseViewer.setTitle(Messages.getString("ConfigFileGUI.license_title")); //$NON-NLS-1$
		licenseViewer.setIconImage(getIconImage());
		licenseViewer.setVisible(true);
	}

	/**
	 * Re-encodes the file with the no-argument getEncoded and reparses it in hex mode, then
	 * restores the earlier mode, name and row. The hex-mode open keeps the saved baseline, so a
	 * pending edit still counts at exit.
	 */
	public void jButtonRefresh_actionPerformed(ActionEvent e)
	{
		String filename = itsConfigFile.toString();
		int row = jTree.getRowForPath(jTree.getSelectionPath());

		try
		{
			boolean hexmode = itsConfigFile.isHexMode();
			openBinaryFile(itsConfigFile.getEncoded(), true);
			itsConfigFile.setHexMode(hexmode);
			setConfigFileName(filename);
		}
		catch (Exception ex)
		{
			JOptionPane.showMessageDialog(this, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$
		}
		refresh();
		jTree.setSelectionPath(jTree.getPathForRow(row));
		jTree.scrollRowToVisible(row);
	}

	/**
	 * The checks run first but do not stop the save. The target path is the working directory plus
	 * itsConfigFile.toString(). saveSuccess becomes true only after the bytes are written and the
	 * baseline reset; a declined text-overwrite prompt or any exception leaves it false, which the
	 * exit handler reads.
	 */
	void jMenuFileSave_actionPerformed(ActionEvent e)
	{
		// After Open TXT the current name is the text file's name, so Save would write the binary
		// encoding over that text file. Ask first; only Yes goes on.
		if (textOpened)
		{
			int selection = JOptionPane.showOptionDialog(this, Messages.getString("ConfigFileGUI.lastopenedtxt"),Messages.getString("ConfigFileGUI.overwritetxt"), JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE,null, null, null); //$NON-NLS-1$ //$NON-NLS-2$
			if (selection != JOptionPane.YES_OPTION) { saveSuccess = false; return; } // user declined: exit must not go on.
		}

		FileOutputStream fos = null;
		try
		{
			int row = jTree.getRowForPath(jTree.getSelectionPath());

			performChecks(false);

			// OK, now all TLVs and Suptlvs are added and can be written
	        File f = new File(workingDir + '/' + itsConfigFile.toString());
			fos = new FileOutputStream(f);
			fos.write(itsConfigFile.getEncoded(sharedSecret, extendedSharedSecret));
			clearChanges();
			fos.close();
			refresh();
			jTree.setSelectionPath(jTree.getPathForRow(row));
			jTree.scrollRowToVisible(row);
			saveSuccess = true;
		}
		catch (Exception ex)
		{
			JOptionPane.showMessageDialog(this, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$
			saveSuccess = false;
		}
		finally
		{
			if(fos != null)
			{
				try
				{
					fos.close();
				}
				catch (IOException e1) {}
			}
		}
	}

	/**
	 * Suggests a .txt name next to the current file: every ".cfg" in the name is replaced, so
	 * "modem.cfg" becomes "modem.txt", and a name without it gets ".txt" added. It writes the text
	 * rendering with hex off and the current verbose setting, whatever mode the editor shows, then
	 * enables Save.
	 */
	void jMenuToolsText_actionPerformed(ActionEvent e)
	{
		BufferedWriter report = null;

		try
		{
	        String filename = itsConfigFile.toString();

	        if (filename.contains(".cfg")) //$NON-NLS-1$
	        {
	        	filename = filename.replace(".cfg", ".txt"); //$NON-NLS-1$ //$NON-NLS-2$
	        }
	        else
	        {
	        	filename = filename.concat(".txt"); //$NON-NLS-1$
	        }

	        FileSelector jfc = FileSelectorFactory.getInstance().create(this, workingDir + '/' + filename);

			int returnval = jfc.showSaveDialog();

			File f = jfc.getSelectedFile();

			if (f == null)
	        {
	            return;
	        }
			else if (returnval == 1)
	        {
	        	return;
	        }
			report = new BufferedWriter(new FileWriter(f));
			report.write(itsConfigFile.writeToString(false, verbose.isSelected()));
			report.close();
			refresh();
			jMenuFileSave.setEnabled(true);

		} catch (Exception ex) {
			JOptionPane.showMessageDialog(this, ex, Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$
		} finally {
			if (report != null) {
				try {
					report.close();
				} catch (IOException ioe) {}
			}
		}


	}

	/**
	 * Runs every check even after one fails and shows a dialog for each failure, so several errors
	 * can appear in a row. The success message appears only when every check passed and
	 * popup_on_ok is true; Save and Save As pass false, the Check button true.
	 */
	public void performChecks(boolean popup_on_ok)
	{
		boolean check = true;

		if (!itsConfigFile.typePresent(3))
		{
			check = false;
			JOptionPane.showMessageDialog(this,Messages.getString("ConfigFileGUI.NACNotPresent"), Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$ //$NON-NLS-2$
		}

		// Fails when type 4 is absent and types 24 and 25 are not both present; for example, no
		// type 4 with only 25 present gives the error.
		if (!itsConfigFile.typePresent(4) && (!itsConfigFile.typePresent(25) || !itsConfigFile.typePresent(24)))
		{
			check = false;
			JOptionPane.showMessageDialog(this,Messages.getString("ConfigFileGUI.CoS_SF_NotPresent"), Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$  //$NON-NLS-2$
		}

		if (itsConfigFile.is10() && itsConfigFile.is11())
		{
			check = false;
			JOptionPane.showMessageDialog(this,Messages.getString("ConfigFileGUI.Both_CoS_SF_Present"), Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$  //$NON-NLS-2$
		}

		// The check methods return 0 for success; any other value indexes ConfigFile's matching
		// message array for the dialog text.
		int coserror = itsConfigFile.checkCosFlows();

		if (coserror != 0)
		{
			check = false;
			JOptionPane.showMessageDialog(this,ConfigFile.cosErrorCodes[coserror], Messages.getString("ConfigFileGUI.CoS_Error"), JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$
		}

		int sferror = itsConfigFile.checkServiceFlows();

		if (sferror != 0)
		{
			check = false;
			JOptionPane.showMessageDialog(this,ConfigFile.serviceErrorCodes[sferror], Messages.getString("ConfigFileGUI.Sf_Error"), JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$
		}

		int claserror = itsConfigFile.checkClassifiers();

		if (claserror != 0)
		{
			check = false;
			JOptionPane.showMessageDialog(this,ConfigFile.classErrorCodes[claserror], Messages.getString("ConfigFileGUI.Class_Error"),JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$
		}

		int phserror = itsConfigFile.checkPHS();

		if (phserror != 0)
		{
			check = false;
			JOptionPane.showMessageDialog(this,ConfigFile.phsErrorCodes[phserror], Messages.getString("ConfigFileGUI.PHS_Error"),JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$
		}

		try
		{
			// ASF and MESP checks report through exceptions, whose message becomes the dialog
			// text.
			itsConfigFile.checkASFs();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			check = false;
			JOptionPane.showMessageDialog(this, e.getMessage(), Messages.getString("ConfigFileGUI.error"),JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$
		}

		try
		{
			itsConfigFile.checkMESPs();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			check = false;
			JOptionPane.showMessageDialog(this, e.getMessage(), Messages.getString("ConfigFileGUI.error"),JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$
		}

		if (check && popup_on_ok)
		{
			JOptionPane.showMessageDialog(this, Messages.getString("ConfigFileGUI.textAllChecksPassed"),Messages.getString("ConfigFileGUI.textChecks"),JOptionPane.INFORMATION_MESSAGE); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	void jButtonCheck_actionPerformed(ActionEvent e) {
		performChecks(true);
	}

	/**
	 * Empty text is ignored because openTextFile treats empty text as a request to open a file
	 * chooser.
	 */
	public void applyText(String text)
	{
		if (!text.equals("")) { //$NON-NLS-1$
			openTextFile(text);
		}
	}

	/**
	 * Works only when jPanelRight's first child is the scroll pane, whose viewport holds a panel
	 * with the text area first. jbInit adds the top panel first, but setTopPanel removes it and
	 * adds it again after the scroll pane, and the Apply buttons only appear in a top panel built
	 * by setTopPanel. If a cast fails, the error is shown and the empty text makes applyText do
	 * nothing.
	 */
	private void applyTextFromCenterPanel()
	{
		String text = ""; //$NON-NLS-1$
		try
		{
			Component[] components =  jPanelRight.getComponents();
			text = ((JTextArea) ((JPanel) ((JScrollPane) components[0]).getViewport().getComponents()[0]).getComponents()[0]).getText();
		} catch (Exception e) {
			JOptionPane.showMessageDialog(this,Messages.getString("ConfigFileGUI.cfgparseerrortext") + ": "+ e.getMessage(), Messages.getString("ConfigFileGUI.cfgparseerror"), JOptionPane.ERROR_MESSAGE); //$NON-NLS-3$
		}

		applyText(text);
	}

	public void applyHex(String hex, boolean toHex)
	{
		String [] lines = hex.split("\n"); //$NON-NLS-1$
		String retval = ""; //$NON-NLS-1$

		for (int i = 0; i < lines.length; i++)
		{
			if (! lines[i].trim().startsWith("/*")) //$NON-NLS-1$
			{
				retval = retval.concat(lines[i] + "\n"); //$NON-NLS-1$
			}
		}

		String text = retval;

		text = text.replaceAll("\n", ""); //$NON-NLS-1$ //$NON-NLS-2$
		text = text.replaceAll("\t", ""); //$NON-NLS-1$ //$NON-NLS-2$
		text = text.replaceAll(" ", ""); //$NON-NLS-1$ //$NON-NLS-2$
		text = text.trim();

		if (!text.equals("")) { //$NON-NLS-1$
			try {
				String newfilename = itsConfigFile.toString();
				openBinaryFile((new Plaintext2Binary(text)).getBytes(), toHex);
				setConfigFileName(newfilename);
			} catch(Exception ex) {
				JOptionPane.showMessageDialog(this,"Can't parse hex, got exception: " + ex + "\nAre you sure it's a Hex-represented CM configfile? If so, check format!", Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			}
		}
	}

	/**
	 * Reads the text area through the same component path as applyTextFromCenterPanel, applies it
	 * as hex staying in hex mode, and reloads the tree.
	 */
	private void applyHexFromCenterPanel()
	{
		String text = ""; //$NON-NLS-1$
		try
		{
			Component[] components =  jPanelRight.getComponents();
			text = ((JTextArea) ((JPanel) ((JScrollPane) components[0]).getViewport().getComponents()[0]).getComponents()[0]).getText();
		} catch (Exception e) {
			JOptionPane.showMessageDialog(this,Messages.getString("ConfigFileGUI.cfgparseerrortext") + ": "+ e.getMessage(), Messages.getString("ConfigFileGUI.cfgparseerror"), JOptionPane.ERROR_MESSAGE); //$NON-NLS-3$
		}
		applyHex(text, true);
		refresh();
	}

	/**
	 * The top panel is rebuilt and re-added at NORTH, which also moves it after the scroll pane in
	 * jPanelRight's child order; the center-panel readers depend on that order.
	 */
	public void setTopPanel(boolean textmode)
	{
		jPanelRight.remove(jPanelTop);
		jPanelTop = buildTopPanel(textmode, itsConfigFile.isHexMode());
		jPanelRight.add(jPanelTop, BorderLayout.NORTH);
		jPanelRight.repaint();
		repaint();
	}

	/**
	 * Shows the current secret in the prompt; Cancel returns null and keeps the old value, while
	 * an empty string is accepted as the new secret.
	 */
	void jMenuEditSharedSecret_actionPerformed(ActionEvent e) {
		String temp = JOptionPane.showInputDialog(this, Messages.getString("ConfigFileGUI.NewSharedSecret") + sharedSecret + Messages.getString("ConfigFileGUI.CloseBracket"), Messages.getString("ConfigFileGUI.textSharedSecret"), JOptionPane.QUESTION_MESSAGE); //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$
		if (temp != null) {
			sharedSecret = temp;
		}
	}

	void jMenuEditExtendedSharedSecret_actionPerformed(ActionEvent e) {
		String temp = JOptionPane.showInputDialog(this, Messages.getString("ConfigFileGUI.NewExtendedSharedSecret") + extendedSharedSecret + Messages.getString("ConfigFileGUI.CloseBracket"), Messages.getString("ConfigFileGUI.textExtendedSharedSecret"), JOptionPane.QUESTION_MESSAGE); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		if (temp != null) {
			extendedSharedSecret = temp;
		}
	}

	/**
	 * The flag and Save are set after openTextFile returns, so they also change when the chooser
	 * was cancelled or parsing failed.
	 */
	void jMenuFileOpenTXT_actionPerformed(ActionEvent e) {
		openTextFile(null);
		textOpened = true;
		jMenuFileSave.setEnabled(true);
	}

	/**
	 * Null or empty text means load from a chosen file, which becomes the new name and sets a new
	 * baseline; other text is editor content, which keeps the name and leaves the baseline so it
	 * counts as unsaved. Unlike the binary path it refills the same ConfigFile through
	 * readFromString. On failure it shows a dialog and restores the snapshots on that same file.
	 */
	void openTextFile(String text) {
		boolean fromFile = text == null || text.isEmpty();
		int [] oldlist = null;
		int [] doldlist = null;
		int [] coldlist = null;
		Hashtable<Integer, boolean[]> doldhashtable = null;

		if (itsConfigFile.typePresent(4))
		{
			// Can be that one hasn't been opened but the other has already been.
			oldlist = itsConfigFile.getUsedCosIds();
		}
		if (itsConfigFile.typePresent(25) || itsConfigFile.typePresent(24))
		{
			// Can be that one hasn't been opened but the other has already been.
			doldlist = itsConfigFile.getUsedRefs();
			doldhashtable = itsConfigFile.getUsedRefsTable();
		}
		if (itsConfigFile.typePresent(22) || itsConfigFile.typePresent(23))
		{
			coldlist = itsConfigFile.getUsedClassifierRefs();
		}

		try {
			String newfilename = itsConfigFile.toString();
			if (text == null || text.equals("")) {
				FileSelector jfc = FileSelectorFactory.getInstance().create(this, workingDir);
				int returnval = jfc.showOpenDialog();
				File f = jfc.getSelectedFile();
				if (f == null) return;
				else if (returnval == 1) return;
				else if (f.isDirectory())
					workingDir = f.getPath();
				else
					workingDir = f.getParent();
				// The bytes are decoded with the platform default charset.
				text = new String(CertUtils.readFile(f));
				newfilename = f.getName();
			}

			clearStatics();
			itsConfigFile.readFromString(text, programDir);

			setConfigFileName(newfilename);
			model.setConfigFile(itsConfigFile);
			refresh();
			jTree.setSelectionPath(jTree.getPathForRow(0));
			if(fromFile) {
				clearChanges();
			}
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(this,
					"Can't parse file, got exception: " + ex + "\nAre you sure it's a Textual CM configfile? If so, check format!", Messages.getString("ConfigFileGUI.error"), JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$

			if (oldlist != null)
			{
				itsConfigFile.setUsedCosIds(oldlist);
			}
			if (doldlist != null)
			{
				itsConfigFile.setUsedRefs(doldlist);
			}
			if (doldhashtable != null)
			{
				itsConfigFile.setUsedRefsTable(doldhashtable);
			}
			if (coldlist != null)
			{
				itsConfigFile.setUsedClassifierRefs(coldlist);
			}
		}
	}

	/**
	 * Applies the Options check mark to the current file only, through the instance cheat() or
	 * dontCheat() calls.
	 */
	void jCheckBoxMenuItemCheat_actionPerformed(ActionEvent e) {

		if (jCheckBoxMenuItemCheat.isSelected())
		{
			itsConfigFile.cheat();
		}
		else
		{
			itsConfigFile.dontCheat();
		}
	}
}
