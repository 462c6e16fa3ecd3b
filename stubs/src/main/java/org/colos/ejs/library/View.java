// Stand-in for the simulation library: a view.
package org.colos.ejs.library;

public interface View
{
   org.colos.ejs.library.control.ControlElement getElement(String name);
   java.awt.Component getComponent(String name);
   void update();
   void initialize();
}
