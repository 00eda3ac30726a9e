/*
 * Builds DEFAULT_CONFIG once at class load by handing a new MappingCache to
 * DefaultConfigBuilder.configBlock to fill.
 */
package ads.di.viewer;

import app.sync.MappingCache;

import functions.Function1;

public abstract class Defaults
{
	public static final MappingCache DEFAULT_CONFIG;
	
	static
	{
		Function1 configBlock = DefaultConfigBuilder.configBlock;
		
		MappingCache builder = new MappingCache(false);
		
		configBlock.invoke(builder);
		
		DEFAULT_CONFIG = builder;
	}
}
