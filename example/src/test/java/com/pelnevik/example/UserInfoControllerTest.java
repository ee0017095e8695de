/*
 * Drives the generated controller through MockMvc against the seeded rows, checks the JSON
 * responses and then re-reads the table with selectAll. The class-level @Transactional rolls back
 * after each test, so every test starts from the same three rows whatever the run order. Key and
 * entity calls send plain request parameters, while select and selectPage post a JSON Condition
 * body.
 */
package com.pelnevik.example;

import static org.hamcrest.Matchers.contains;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.transaction.annotation.Transactional;

/**
 * The generated UserInfoController over the rows of data.sql: Tom (20), Jerry (18), Spike (20).
 */
@SpringBootTest
@AutoConfigureMockMvc
@Transactional
class UserInfoControllerTest {

	@Autowired
	private MockMvc mvc;

	/**
	 * contains matches the whole name list in order, so these checks depend on selectAll returning
	 * rows in the seeded order.
	 */
	private ResultActions names(String... names) throws Exception {
		return mvc.perform(get("/userInfo/selectAll")).andExpect(jsonPath("$.rows[*].name", contains(names)));
	}

	@Test
	void selectAll() throws Exception {
		names("Tom", "Jerry", "Spike").andExpect(jsonPath("$.success").value(true));
	}

	@Test
	void selectByKeyTakesTheIdParameter() throws Exception {
		mvc.perform(get("/userInfo/selectByKey").param("id", "2")).andExpect(jsonPath("$.success").value(true))
				.andExpect(jsonPath("$.rows[0].name").value("Jerry"));
		// With no id the call must fail, and its code must be the exception's simple name,
		// NumberFormatException.
		mvc.perform(get("/userInfo/selectByKey")).andExpect(jsonPath("$.success").value(false))
				.andExpect(jsonPath("$.code").value("NumberFormatException"));
	}

	@Test
	void save() throws Exception {
		mvc.perform(put("/userInfo/save").param("name", "Tyke").param("age", "3"))
				.andExpect(jsonPath("$.success").value(true));
		names("Tom", "Jerry", "Spike", "Tyke");
	}

	@Test
	void update() throws Exception {
		mvc.perform(post("/userInfo/update").param("id", "1").param("name", "Thomas"))
				.andExpect(jsonPath("$.success").value(true));
		names("Thomas", "Jerry", "Spike");
	}

	@Test
	void deleteByKeyDeletesAndDelete() throws Exception {
		mvc.perform(delete("/userInfo/deleteByKey").param("id", "1")).andExpect(jsonPath("$.success").value(true));
		names("Jerry", "Spike");
		// Two values of the one id parameter reach deletes as a list of keys.
		mvc.perform(delete("/userInfo/deletes").param("id", "2", "3")).andExpect(jsonPath("$.success").value(true));
		mvc.perform(put("/userInfo/save").param("name", "Tyke").param("age", "3"));
		mvc.perform(put("/userInfo/save").param("name", "Nibbles").param("age", "1"));
		// delete matches on the properties given, so only rows named Tyke go and Nibbles is left.
		mvc.perform(delete("/userInfo/delete").param("name", "Tyke")).andExpect(jsonPath("$.success").value(true));
		names("Nibbles");
	}

	@Test
	void selectFiltersByTheConditionPairs() throws Exception {
		// age 20 matches Tom and Spike. nope is not a UserInfo property, so that query fails.
		mvc.perform(post("/userInfo/select").contentType(MediaType.APPLICATION_JSON).content("{\"params\":{\"age\":20}}"))
				.andExpect(jsonPath("$.rows[*].name", contains("Tom", "Spike")));
		mvc.perform(post("/userInfo/select").contentType(MediaType.APPLICATION_JSON).content("{\"params\":{\"nope\":1}}"))
				.andExpect(jsonPath("$.success").value(false));
	}

	@Test
	void selectPageAnswersThePageAndTheTotal() throws Exception {
		// age 20 matches Tom and Spike, so page 2 of size 1 holds only Spike while total still
		// counts 2.
		mvc.perform(post("/userInfo/selectPage").contentType(MediaType.APPLICATION_JSON)
				.content("{\"pageNum\":2,\"pageSize\":1,\"params\":{\"age\":20}}")).andExpect(jsonPath("$.success").value(true))
				.andExpect(jsonPath("$.pageInfo.total").value(2))
				.andExpect(jsonPath("$.pageInfo.list[*].name", contains("Spike")));
		// a failed paged query leaves the next query of the thread unpaged
		mvc.perform(post("/userInfo/selectPage").contentType(MediaType.APPLICATION_JSON)
				.content("{\"pageSize\":1,\"params\":{\"nope\":1}}")).andExpect(jsonPath("$.success").value(false));
		// All three rows coming back shows that the page size of 1 from the failed call did not
		// carry over.
		names("Tom", "Jerry", "Spike");
	}
}
