/*
 * Starts the application as a standalone Spring Boot process, which picks up the controller and
 * configuration beans in this package tree.
 */
package com.evnoren.bootcampautocomplete;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class BootcampAutocompleteApplication {

	public static void main(String[] args) {
		SpringApplication.run(BootcampAutocompleteApplication.class, args);
	}
}
