/*
 * Binds properties under the "configuration" prefix, such as configuration.minTextLength, into a
 * bean that other components can inject.
 */
package com.evnoren.bootcampautocomplete.configuration;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Configuration;

@Configuration
@EnableConfigurationProperties
@ConfigurationProperties(prefix = "configuration")
public class AutocompleteConfiguration {

  /**
   * Stays 0 when the property is not set, since an int field starts at zero.
   */
  private int minTextLength;

  public void setMinTextLength(int minTextLength) {
    this.minTextLength = minTextLength;
  }

  public int getMinTextLength() {
    return minTextLength;
  }
}
