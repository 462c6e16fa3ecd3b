// Stand-in for the simulation library: an external application; none can be connected.
package org.colos.ejs.library.external;

public interface ExternalApp
{
}
