// Stand-in for the simulation library: no external application can be connected.
package org.colos.ejs.library.external;

public class ExternalAppsHandler
{
   public ExternalAppsHandler(org.colos.ejs.library.Model model) {}
   public void resetIC() {}
}
