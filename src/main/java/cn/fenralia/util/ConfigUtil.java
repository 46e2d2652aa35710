/*
 * Loads two classpath properties files, named by the bound properties.configFile and
 * properties.messageFile settings, and answers key lookups from them. Spring's
 * configuration-properties binding calls the file setters, and each setter loads its file at once.
 * The Properties fields are therefore filled as a side effect of binding, and replacing one
 * directly leaves the matching file name as it was.
 */
package cn.fenralia.util;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PropertiesLoaderUtils;

@Configuration
@ConfigurationProperties(prefix="properties")
public class ConfigUtil {
	private Properties messageProperties;
	private Properties configProperties;
	private String configFile;
	private String messageFile;
	
	public ConfigUtil(){}

	public Properties getMessageProperties() {
		return messageProperties;
	}

	public void setMessageProperties(Properties messageProperties) {
		this.messageProperties = messageProperties;
	}

	public Properties getConfigProperties() {
		return configProperties;
	}

	public void setConfigProperties(Properties configProperties) {
		this.configProperties = configProperties;
	}

	public String getConfigFile() {
		return configFile;
	}

	public void setConfigFile(String configFile) {
		this.configFile = configFile;
		this.setConfigProperties(instanceProperties(configFile));
	}

	public String getMessageFile() {
		return messageFile;
	}

	public void setMessageFile(String messageFile) {
		this.messageFile = messageFile;
		this.setMessageProperties(instanceProperties(messageFile));
	}

	/**
	 * A null path falls back to the default config resource. If the file is missing or unreadable,
	 * the stack trace is printed and null is returned, and the getters below then answer null for
	 * every key.
	 */
	private static Properties instanceProperties(String resourcePath) {
		try {
			if (resourcePath == null)
				resourcePath = "/config/config.properties";
			Resource resource = new ClassPathResource(resourcePath);
			return PropertiesLoaderUtils.loadProperties(resource);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	public String getConfig(String configKey) {
		return (configProperties == null) ? null : configProperties.getProperty(configKey);
	}

	public Map getMessage(String mesModel, String mesCode) {
		Map<String, Object> result = new HashMap<>();
		// For model "user" and code "001", the keys read are "user.001.message" and "user.001";
		// either entry is null when absent.
		result.put("message", (messageProperties == null) ? null : messageProperties.getProperty(mesModel +"."+mesCode+".message"));
		result.put("code", (messageProperties == null) ? null : messageProperties.getProperty(mesModel +"."+ mesCode));
		return result;
	}
	
}
