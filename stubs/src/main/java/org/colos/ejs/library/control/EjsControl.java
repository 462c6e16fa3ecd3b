// Stand-in for the simulation library: the base of a view.
package org.colos.ejs.library.control;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class EjsControl
{
   public static int defaultScreen;
   public final org.colos.ejs.library.Simulation simulation;
   public final String replaceName;
   public final java.awt.Frame replaceOwnerFrame;
   private final Map<String,ControlElement> elements = new LinkedHashMap<String,ControlElement>();
   private final Map<String,Object> targets = new HashMap<String,Object>(), values = new HashMap<String,Object>();

   public static void setDefaultScreen(int screen) { defaultScreen = screen; }
   public EjsControl(org.colos.ejs.library.Simulation simulation, String replaceName, java.awt.Frame replaceOwnerFrame)
   {
      this.simulation = simulation;
      this.replaceName = replaceName;
      this.replaceOwnerFrame = replaceOwnerFrame;
   }
   public abstract void propagateValues();
   public abstract void read(String variable);
   public void addTarget(String name, Object target) { targets.put(name, target); }
   public void setValue(String variable, Object value) { values.put(variable, value); }
   public double getDouble(String variable) { return (Double) values.get(variable); }
   public ControlElement addElement(ControlElement element, String name)
   {
      element.control = this;
      element.name = name;
      elements.put(name, element);
      return element;
   }
   public ControlElement getElement(String name) { return elements.get(name); }
   public java.awt.Component getComponent(String name) { return elements.get(name).getComponent(); }
   public void update()
   {
      propagateValues();
      for (ControlElement element : elements.values()) element.refresh();
   }
   public void initialize() { for (ControlElement element : elements.values()) element.clear(); }

   boolean isLink(String text) { return values.containsKey(text) || text.startsWith("%"); }
   Object valueOf(String text)
   {
      if (text.startsWith("%")) return call(text.substring(1, text.length()-1));
      return values.containsKey(text) ? values.get(text) : text;
   }
   Object call(String text)
   {
      int dot = text.indexOf('.');
      Object target = targets.get(text.substring(0, dot));
      try { return target.getClass().getMethod(text.substring(dot+1, text.indexOf('('))).invoke(target); }
      catch (ReflectiveOperationException exc) { throw new RuntimeException(text, exc); }
   }
   void changed(String variable, Object value)
   {
      values.put(variable, value);
      read(variable);
      if (!simulation.isPlaying()) simulation.update();
   }
}
