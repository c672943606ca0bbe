/*
 * Checks that ServletInitializer's configure hook returns a builder whose application starts and
 * registers the controller bean.
 */
package com.evnoren.bootcampautocomplete;

import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.evnoren.bootcampautocomplete.controller.AutocompleteController;

import org.junit.jupiter.api.Test;
import org.springframework.boot.WebApplicationType;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * The application that ServletInitializer hands to an external container starts and holds the
 * controller.
 */
class ServletInitializerTests {

	@Test
	void configuredApplicationStartsWithTheController() {
		// An anonymous subclass makes the protected configure method callable from the test.
		SpringApplicationBuilder builder = new ServletInitializer() {
			SpringApplicationBuilder configured() {
				return configure(new SpringApplicationBuilder());
			}
		}.configured();
		// NONE starts the context without a web server, and try-with-resources closes the context
		// after the assertion.
		try (ConfigurableApplicationContext context = builder.web(WebApplicationType.NONE).run()) {
			assertNotNull(context.getBean(AutocompleteController.class));
		}
	}
}
