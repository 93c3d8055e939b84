package com.brirefen.zbthz.entity

/** One question of assets/normal.json: its lines, the asked expression and the answer. */
class QuestionsBean(val questions: List<String>, val get: String, val right: String)
