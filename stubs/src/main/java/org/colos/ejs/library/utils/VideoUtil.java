// Stand-in for the simulation library: the video tool, not included.
package org.colos.ejs.library.utils;

public class VideoUtil
{
}
