// Stand-in for the simulation library: a resource finder.
package org.opensourcephysics.tools;

public class ResourceLoader
{
   private static final java.util.List<String> searchPaths = new java.util.ArrayList<String>();

   public static void addSearchPath(String path) { if (!searchPaths.contains(path)) searchPaths.add(path); }
   public static void addAppletSearchPath(String path) { addSearchPath(path); }
   /**
    * Returns a URL here, where the library returns a Resource object.
    */
   public static java.net.URL getResource(String name)
   {
      for (String path : searchPaths)
      {
         java.net.URL url = ResourceLoader.class.getClassLoader().getResource((path + name).replace("/./", "/").replaceFirst("^/", ""));
         java.io.File file = new java.io.File(path, name);
         try { if (url == null && file.isFile()) url = file.toURI().toURL(); }
         catch (java.net.MalformedURLException exc) {}
         if (url != null) return url;
      }
      return null;
   }
}
