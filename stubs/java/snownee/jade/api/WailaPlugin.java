// Stand-in for Jade's plug-in marker.
package snownee.jade.api;

public @interface WailaPlugin {}
