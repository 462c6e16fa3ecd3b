/*
 * Drives the free-fall model through its Swing view. It finds components by element name, clicks
 * buttons and types into the v0 field on the event thread, and lets the timer run for fixed
 * sleeps. Then it checks the model's fields, the window contents and drawn pixels. JUnit creates a
 * fresh instance, and so a fresh model, for each test. Afterwards closeWindows pauses that model
 * and disposes every window, so no running timer or open frame carries into the next test. Several
 * checks depend on the simulation advancing within the time slept.
 */
package users.mmaloney.source.mem2_FreeFall_pkg;

import static org.junit.Assert.*;

import java.awt.*;
import java.awt.event.WindowEvent;
import javax.swing.*;
import org.junit.*;

public class mem2_FreeFallTest
{
   private mem2_FreeFall _model = new mem2_FreeFall(new String[0]);

   /**
    * Looks up the component by the element name given in the view, such as "v0value" or "slider".
    */
   private Component component(String name) { return _model._view.getComponent(name); }
   /**
    * invokeAndWait runs the click and its action listeners on the event thread and returns only
    * after they finish, so the next assertion sees their effect.
    */
   private void click(String name) throws Exception { SwingUtilities.invokeAndWait(((AbstractButton) component(name))::doClick); }
   private void type(String text) throws Exception
   {
      JTextField field = (JTextField) component("v0value");
      // postActionEvent after setText fires the field's action listeners as pressing Enter would.
      SwingUtilities.invokeAndWait(() -> { field.setText(text); field.postActionEvent(); });
   }
   /**
    * Starts a run and polls every 50 ms, at most 100 times (5 s), until the simulation pauses
    * itself. A timeout does not fail here; the assertions that follow catch a run that never
    * stops.
    */
   private void runToPause() throws Exception
   {
      click("playPauseButton");
      for (int i = 0; i < 100 && _model._simulation.isPlaying(); i++) Thread.sleep(50);
   }
   private void close() { component("drawingFrame").dispatchEvent(new WindowEvent((Window) component("drawingFrame"), WindowEvent.WINDOW_CLOSING)); }
   @After public void closeWindows()
   {
      // Pausing first stops the timer, so no step fires while the windows are being disposed.
      _model._pause();
      for (Window window : Window.getWindows()) window.dispose();
   }

   @Test public void startOpensTheWindowAndTheIntroPage()
   {
      // Disposes the windows of the field's model; the checks then take the last two frames,
      // main's window and its Intro Page.
      for (Window window : Window.getWindows()) window.dispose();
      mem2_FreeFall.main(new String[0]);
      Frame[] frames = Frame.getFrames();
      JFrame frame = (JFrame) frames[frames.length-2];
      assertEquals("Freefall vs. Horizontal", frame.getTitle());
      assertEquals(new Dimension(450, 650), frame.getSize());
      // Content pane child 1 is the button row: playPauseButton, resetButton, aFieldLabel, aField,
      // the v0 label, v0value and slider, seven in all.
      assertEquals(7, ((Container) frame.getContentPane().getComponent(1)).getComponentCount());
      Component panel = frame.getContentPane().getComponent(0);
      // Image type 1 is BufferedImage.TYPE_INT_RGB.
      java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(panel.getWidth(), panel.getHeight(), 1);
      panel.paint(image.getGraphics());
      // The bounds put world point (0, 0) at pixel (width/22, height/27), since (0 − (−1))·w/22 =
      // w/22 and (1 − 0)·h/27 = h/27; the red point must be drawn there at the start.
      assertEquals(Color.RED.getRGB(), image.getRGB(panel.getWidth()/22, panel.getHeight()/27));
      assertTrue(frames[frames.length-1].isShowing() && frames[frames.length-1].getTitle().equals("Intro Page"));
   }
   @Test public void playRunsUntilTheConstraintPausesAndPauseHolds() throws Exception
   {
      // Checks that pausing mid-run holds t: t must have advanced during the 0.5 s run and must
      // stay the same across 0.2 s paused.
      click("playPauseButton");
      Thread.sleep(500);
      click("playPauseButton");
      double t = _model.t;
      Thread.sleep(200);
      assertTrue(t > 0 && t == _model.t);
      runToPause();
      // The run ends by itself at t = 2.05. The expected y and vy fit vy = −9.9·t and y = vy·t/2:
      // −9.9 × 2.05 = −20.295 and −20.295 × 2.05 / 2 = −20.802375.
      assertArrayEquals(new double[] {2.05, -20.802375, 5.551, -20.295}, new double[] {_model.t, _model.y, _model.x2, _model.vy}, 1e-9);
      assertEquals("play", ((JButton) component("playPauseButton")).getText());
   }
   @Test public void resetPutsTheStartBack() throws Exception
   {
      click("playPauseButton");
      Thread.sleep(300);
      click("resetButton");
      assertFalse(_model._simulation.isPlaying());
      // Reset stops the timer and returns t, y and vy to 0 with x2 at 1.
      assertArrayEquals(new double[] {0, 0, 0, 1}, new double[] {_model.t, _model.y, _model.vy, _model.x2}, 0);
   }
   @Test public void v0FromTheFieldOrTheSliderSetsTheSidewaysSpeed() throws Exception
   {
      // Text that is not a number leaves the field showing the previous v0, 2.0.
      type("fast");
      assertEquals("2.0", ((JTextField) component("v0value")).getText());
      ((JSlider) component("slider")).setValue(300);
      assertEquals("3.0", ((JTextField) component("v0value")).getText());
      type("4");
      runToPause();
      // With v0 = 4 the run ends at x2 = 10.102; with the default v0 of 2 it ended at 5.551. Both
      // fit x2 = 1 + 2.2755·v0.
      assertEquals(10.102, _model.x2, 1e-9);
   }
   @Test public void optionsSetTheLookAndFeel()
   {
      System.setProperty("screen", "none");
      // -_doNotDecorateWindows turns off default frame decoration, and an unknown look-and-feel
      // name leaves the current one, Nimbus, in place. The last call restores Metal so later tests
      // do not run under Nimbus.
      assertTrue(mem2_FreeFall._common_initialization(new String[] {"-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows"}));
      assertFalse(JFrame.isDefaultLookAndFeelDecorated());
      mem2_FreeFall._common_initialization(new String[] {"-_lookAndFeel", "NoSuchLook"});
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      mem2_FreeFall._common_initialization(new String[] {"-_lookAndFeel", "Metal", "-_doNotDecorateWindows"});
   }
   @Test public void pagesSwitchTheConstraintAndTheOde() throws Exception
   {
      // With "FixRel Page" off, the run no longer pauses at t = 2.05: it keeps playing past t =
      // 2.2 with y below −21.
      _model._setPageEnabled("FixRel Page", false);
      click("playPauseButton");
      for (int i = 0; i < 100 && _model.t < 2.2; i++) Thread.sleep(50);
      assertTrue(_model._simulation.isPlaying() && _model.y < -21);
      // Turning off "DiffEqns" stops t from advancing, and enabling the unknown page "Nope" must
      // not throw. The 100 ms wait lets a step already under way finish before t is sampled.
      _model._setPageEnabled("DiffEqns", false);
      _model._setPageEnabled("Nope", true);
      Thread.sleep(100);
      double t = _model.t;
      Thread.sleep(200);
      assertEquals(t, _model.t, 0);
   }
   @Test public void solverClassIsChosenByOdeName()
   {
      // Setting a solver class for "DiffEqns" replaces its event solver object. An unknown ODE
      // name is ignored, and _getODE returns null for it.
      Object solver = _model._getEventSolver("DiffEqns");
      _model._setSolverClass("DiffEqns", org.opensourcephysics.numerics.rk.EulerRichardson.class);
      _model._setSolverClass("Nope", null);
      assertNotSame(solver, _model._getEventSolver("DiffEqns"));
      assertNull(_model._getODE("Nope"));
   }
   @Test public void stateThatIsNoLongerFiniteAsksAndCancelPauses() throws Exception
   {
      // The typed 1e309 exceeds the largest double, about 1.8e308. The test expects the run to
      // reach a non-finite state and open the ODE error dialog within 0.5 s, taken as the last
      // window.
      type("1e309");
      click("playPauseButton");
      Thread.sleep(500);
      JDialog dialog = (JDialog) Window.getWindows()[Window.getWindows().length-1];
      JOptionPane pane = (JOptionPane) dialog.getContentPane().getComponent(0);
      assertEquals(_model._simulation.getEjsString("ODEError.Continue"), pane.getMessage());
      // Setting the pane's value to CANCEL_OPTION on the event thread answers the dialog as a
      // cancel press would, after which the run must be paused.
      SwingUtilities.invokeLater(() -> pane.setValue(JOptionPane.CANCEL_OPTION));
      Thread.sleep(300);
      assertFalse(_model._simulation.isPlaying());
   }
   @Test public void closingTheMainWindowEndsTheProgramUnlessUnderTheAuthoringTool()
   {
      // checkExit throws, so System.exit from closing the frame surfaces as a SecurityException
      // instead of ending the JVM. checkPermission allows everything else, including removing this
      // manager in finally; fail runs only if close returns without trying to exit.
      System.setSecurityManager(new SecurityManager()
      {
         public void checkPermission(java.security.Permission permission) {}
         public void checkExit(int status) { throw new SecurityException(); }
      });
      try { close(); fail(); }
      catch (SecurityException exc) {}
      finally { System.setSecurityManager(null); }
      // osp_ejs is set only while the model is built; a model built under it must just dispose its
      // frame on close.
      System.setProperty("osp_ejs", "true");
      _model = new mem2_FreeFall(new String[0]);
      System.clearProperty("osp_ejs");
      close();
      assertFalse(component("drawingFrame").isDisplayable());
   }
   @Test public void appletShowsTheModelAndStopShutsItDown() throws Exception
   {
      // The applet is hosted at 450 by 673 pixels and shows the model's view, so the slider must
      // sit inside it; stop must pause a running model.
      host.AppletViewer.main(new String[] {mem2_FreeFallApplet.class.getName(), "450", "673"});
      mem2_FreeFallApplet applet = (mem2_FreeFallApplet) ((JFrame) Frame.getFrames()[Frame.getFrames().length-1]).getContentPane().getComponent(0);
      _model = (mem2_FreeFall) applet._model;
      assertTrue(SwingUtilities.isDescendingFrom(component("slider"), applet));
      _model._play();
      applet.stop();
      assertFalse(_model._simulation.isPlaying());
   }
   @Test public void modelPaneHoldsTheModelAndTitlesTheFrame()
   {
      JFrame frame = new JFrame();
      // getModelPane sets the title on the frame it is given and returns a pane whose child 1
      // holds the seven controls.
      JComponent pane = mem2_FreeFall.getModelPane(new String[0], frame);
      assertEquals("Freefall vs. Horizontal", frame.getTitle());
      assertEquals(7, ((Container) pane.getComponent(1)).getComponentCount());
   }
}
