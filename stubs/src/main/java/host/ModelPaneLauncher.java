// Stand-in for a launcher showing a model's pane: ModelPaneLauncher MODEL_CLASS [ARGS].
package host;

public class ModelPaneLauncher
{
   public static void main(String[] args) throws Exception
   {
      org.opensourcephysics.display.OSPRuntime.setLauncherMode(true);
      javax.swing.JFrame frame = new javax.swing.JFrame();
      frame.setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
      String[] modelArgs = java.util.Arrays.copyOfRange(args, 1, args.length);
      frame.add((java.awt.Component) Class.forName(args[0]).getMethod("getModelPane", String[].class, javax.swing.JFrame.class).invoke(null, modelArgs, frame));
      frame.pack();
      frame.setVisible(true);
   }
}
