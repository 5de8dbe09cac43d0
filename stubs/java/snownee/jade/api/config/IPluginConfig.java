// Stand-in for Jade's plug-in configuration.
package snownee.jade.api.config;

public interface IPluginConfig {}
