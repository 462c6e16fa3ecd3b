// Stand-in for the simulation library: run-time flags.
package org.opensourcephysics.display;

public class OSPRuntime
{
   public static boolean loadTranslatorTool = true, loadVideoTool = true, loadDataTool = true, loadFourierTool = true, loadExportTool = true;
   private static boolean launcherMode;

   public static boolean isLauncherMode() { return launcherMode; }
   public static void setLauncherMode(boolean mode) { launcherMode = mode; }
   /**
    * Returns void here; the library's returns whether the look and feel was set.
    */
   public static void setLookAndFeel(boolean decorate, String name)
   {
      javax.swing.JFrame.setDefaultLookAndFeelDecorated(decorate);
      javax.swing.JDialog.setDefaultLookAndFeelDecorated(decorate);
      for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels())
         if (info.getName().equalsIgnoreCase(name)) name = info.getClassName();
      try { javax.swing.UIManager.setLookAndFeel(name); }
      catch (Exception exc) { System.err.println("Look and feel not found: " + name); }
   }
}
