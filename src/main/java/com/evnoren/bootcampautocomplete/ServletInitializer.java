/*
 * Lets the application run as a WAR inside an external servlet container, registering the same
 * main class as the configuration source.
 */
package com.evnoren.bootcampautocomplete;

import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.web.servlet.support.SpringBootServletInitializer;

public class ServletInitializer extends SpringBootServletInitializer {

	@Override
	protected SpringApplicationBuilder configure(SpringApplicationBuilder application) {
		return application.sources(BootcampAutocompleteApplication.class);
	}

}
