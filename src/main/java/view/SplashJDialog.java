/*
 * Shows a borderless start-up window with the picture on the left and a text column on the right.
 * While loading goes on, the caller updates the message through setMessage and the indeterminate
 * bar keeps animating.
 */
package view;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JProgressBar;

import model.IGGlobal;

/**
 * The undecorated start-up window: the picture, the title and version, a message and a busy bar.
 */
public class SplashJDialog extends JDialog {
	/**
	 * A field because setMessage replaces its text after construction.
	 */
	private final JLabel messageLabel = new JLabel(IGGlobal.SPLASH_DEFAULT_MESSAGE);
	
	public SplashJDialog(){
		setUndecorated(true);
		setSize(IGGlobal.SPLASH_WINDOW_WIDTH, IGGlobal.SPLASH_WINDOW_HEIGHT);
		// Passing null centers the dialog on the screen.
		setLocationRelativeTo(null);
		
		JLabel picLabel = new JLabel(new ImageIcon(SplashJDialog.class.getResource(IGGlobal.getPicLabel())));
		picLabel.setBorder(BorderFactory.createEmptyBorder(0, IGGlobal.SPLASH_LEFTPANELSPACING_WIDTH, 0, IGGlobal.SPLASH_LEFTPANELSPACING_WIDTH));
		add(picLabel, BorderLayout.WEST);
		
		JProgressBar statusBar = new JProgressBar();
		statusBar.setIndeterminate(true);
		Dimension barSize = new Dimension(IGGlobal.SPLASH_STATUSBAR_WIDTH, IGGlobal.SPLASH_STATUSBAR_HEIGHT);
		statusBar.setPreferredSize(barSize);
		// The maximum size stops the vertical box from stretching the bar across the panel.
		statusBar.setMaximumSize(barSize);
		
		Box rightPanel = Box.createVerticalBox();
		rightPanel.add(Box.createVerticalGlue());
		for (JComponent c : new JComponent[]{new JLabel(IGGlobal.getTitleFull()), new JLabel(IGGlobal.getVersion()), messageLabel, statusBar}){
			// BoxLayout lines components up by their alignmentX, so giving all of them the same
			// value makes them share the left edge.
			c.setAlignmentX(LEFT_ALIGNMENT);
			rightPanel.add(c);
			rightPanel.add(Box.createVerticalStrut(IGGlobal.SPLASH_RIGHTPANELSPACING_HEIGHT));
		}
		// Glue above and below keeps the column vertically centered.
		rightPanel.add(Box.createVerticalGlue());
		add(rightPanel, BorderLayout.CENTER);
	}
	
	public void setMessage(String message){
		messageLabel.setText(message);
	}
}
