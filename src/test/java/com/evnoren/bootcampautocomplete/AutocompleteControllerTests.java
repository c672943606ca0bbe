/*
 * Sends GET /autocomplete requests through a full Spring Boot context via MockMvc and compares
 * each response body exactly against expected JSON. The cases cover a cap of ten suggestions,
 * ordered by length and then alphabetically, trimming of surrounding spaces, case-sensitive prefix
 * matching, and a shared 400 body for a missing or blank word.
 */
package com.evnoren.bootcampautocomplete;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

/**
 * Requests to /autocomplete through the whole application on the shipped word list.
 */
@SpringBootTest
@AutoConfigureMockMvc
class AutocompleteControllerTests {

	@Autowired
	private MockMvc mvc;

	/**
	 * Strict JSON comparison needs the same elements in the same order with nothing extra, so list
	 * order and the ten-item cap are both checked.
	 */
	private void expect(String word, String json) throws Exception {
		mvc.perform(get("/autocomplete").param("word", word))
				.andExpect(status().isOk())
				.andExpect(content().json(json, true));
	}

	@Test
	void suggestsAtMostTenShortestFirstThenAlphabetical() throws Exception {
		// Four-letter words come before five-letter ones (casa before calda), and words of equal
		// length are alphabetical.
		String firstTen = "['cane','cani','capo','cara','caro','casa','case','calda','caldo','campo']";
		expect("ca", firstTen);
		// The padded word gives the same list, so leading and trailing spaces are trimmed before
		// matching.
		expect("  ca ", firstTen);
	}

	@Test
	void suggestsTheExactWordAndNothingForWrongCaseOrUnknownPrefix() throws Exception {
		expect("casa", "['casa','casale']");
		// Matching is case-sensitive, so uppercase gives an empty list.
		expect("CA", "[]");
		expect("xyz", "[]");
	}

	@Test
	void rejectsMissingOrBlankWord() throws Exception {
		String body = "{'message':'Missing parameter word','status':'BAD_REQUEST'}";
		mvc.perform(get("/autocomplete"))
				.andExpect(status().isBadRequest())
				.andExpect(content().json(body, true));
		// A word of only spaces fails the same way as an absent parameter.
		mvc.perform(get("/autocomplete").param("word", "   "))
				.andExpect(status().isBadRequest())
				.andExpect(content().json(body, true));
	}
}
