// Stand-in for a web page holding an applet: AppletViewer CLASS WIDTH HEIGHT.
package host;

public class AppletViewer
{
   public static void main(String[] args) throws Exception
   {
      javax.swing.JApplet applet = (javax.swing.JApplet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
      java.net.URL codebase = new java.io.File(".").getCanonicalFile().toURI().toURL();
      applet.setStub(new java.applet.AppletStub()
      {
         public boolean isActive() { return true; }
         public java.net.URL getDocumentBase() { return codebase; }
         public java.net.URL getCodeBase() { return codebase; }
         // Every parameter is null and the context is null here; a real applet host returns the
         // page's param values and a context.
         public String getParameter(String name) { return null; }
         public java.applet.AppletContext getAppletContext() { return null; }
         public void appletResize(int width, int height) {}
      });
      applet.setPreferredSize(new java.awt.Dimension(Integer.parseInt(args[1]), Integer.parseInt(args[2])));
      javax.swing.JFrame frame = new javax.swing.JFrame(args[0]);
      frame.add(applet);
      frame.pack();
      frame.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
      frame.addWindowListener(new java.awt.event.WindowAdapter()
      {
         public void windowClosing(java.awt.event.WindowEvent event)
         {
            applet.stop();
            applet.destroy();
            System.exit(0);
         }
      });
      applet.init();
      frame.validate();
      frame.setVisible(true);
      applet.start();
   }
}
