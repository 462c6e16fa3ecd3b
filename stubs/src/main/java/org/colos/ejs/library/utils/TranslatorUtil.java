// Stand-in for the simulation library: the translation tool, not included.
package org.colos.ejs.library.utils;

public class TranslatorUtil
{
}
