CREATE TABLE ReadTestQuiz (QContent TEXT, AnswerA TEXT, AnswerB TEXT, AnswerC TEXT, AnswerD TEXT, CorrectAnswer TEXT);
CREATE TABLE MostPhrases (id INTEGER, catID INTEGER, phrase TEXT);
CREATE TABLE tbl_conversation (title TEXT, conversation TEXT, category TEXT);
CREATE TABLE table_words (_id INTEGER, topic_id INTEGER, level TEXT, topic_0 TEXT, topic_1 TEXT, idiom TEXT, meaning_0 TEXT, example_00 TEXT, example_01 TEXT, example_02 TEXT);
CREATE TABLE Voca5000Words (id INTEGER, keyword TEXT, type TEXT, definition TEXT, example TEXT);
CREATE TABLE IVerbsFull (baseform TEXT, pastsimple TEXT, pastpart TEXT, person3rd TEXT, gerund TEXT, definition TEXT);
CREATE TABLE Proverbs (id INTEGER, title TEXT, "desc" TEXT);

INSERT INTO ReadTestQuiz (QContent, AnswerA, AnswerB, AnswerC, AnswerD, CorrectAnswer) VALUES ('She ___ to the market every Saturday morning.', 'go', 'goes', 'going', 'gone', 'goes');
INSERT INTO ReadTestQuiz (QContent, AnswerA, AnswerB, AnswerC, AnswerD, CorrectAnswer) VALUES ('Which word means the opposite of "ancient"?', 'old', 'modern', 'broken', 'famous', 'modern');
INSERT INTO ReadTestQuiz (QContent, AnswerA, AnswerB, AnswerC, AnswerD, CorrectAnswer) VALUES ('We have lived in this town ___ 2015.', 'for', 'since', 'from', 'during', 'since');
INSERT INTO ReadTestQuiz (QContent, AnswerA, AnswerB, AnswerC, AnswerD, CorrectAnswer) VALUES ('Choose the correctly spelled word.', 'recieve', 'receive', 'receeve', 'receve', 'receive');

INSERT INTO MostPhrases (id, catID, phrase) VALUES (1, 1, 'Nice to meet you.');
INSERT INTO MostPhrases (id, catID, phrase) VALUES (2, 1, 'How have you been lately?');
INSERT INTO MostPhrases (id, catID, phrase) VALUES (3, 2, 'Could you say that again, please?');
INSERT INTO MostPhrases (id, catID, phrase) VALUES (4, 2, 'Thank you so much for your help.');

INSERT INTO tbl_conversation (title, conversation, category) VALUES ('At the airport', 'A: Good morning. May I see your passport, please?' || char(10) || 'B: Of course. Here it is.' || char(10) || 'A: Thank you. Do you have any bags to check in?' || char(10) || 'B: Just this one suitcase.', 'Travel');
INSERT INTO tbl_conversation (title, conversation, category) VALUES ('Booking a hotel room', 'A: Hello, I would like to book a room for two nights.' || char(10) || 'B: Certainly. A single or a double room?' || char(10) || 'A: A double, please, with a view of the sea if possible.' || char(10) || 'B: No problem. Breakfast is included.', 'Travel');
INSERT INTO tbl_conversation (title, conversation, category) VALUES ('Asking for directions', 'A: Excuse me, how do I get to the train station?' || char(10) || 'B: Go straight ahead and turn left at the bakery.' || char(10) || 'A: Is it far from here?' || char(10) || 'B: No, it is about a five minute walk.', 'Travel');
INSERT INTO tbl_conversation (title, conversation, category) VALUES ('Buying a jacket', 'A: Can I help you find anything?' || char(10) || 'B: Yes, do you have this jacket in a medium?' || char(10) || 'A: Let me check. Here you are.' || char(10) || 'B: Great, I will take it. Can I pay by card?', 'Shopping');

INSERT INTO table_words (_id, topic_id, level, topic_0, topic_1, idiom, meaning_0, example_00, example_01, example_02) VALUES (1, 1, '1', 'Health', 'Feelings', 'under the weather', 'Feeling slightly ill or not as well as usual.', 'I stayed home today because I am a bit under the weather.', 'She sounded under the weather on the phone.', 'If you feel under the weather, get some rest.');
INSERT INTO table_words (_id, topic_id, level, topic_0, topic_1, idiom, meaning_0, example_00, example_01, example_02) VALUES (2, 2, '1', 'Effort', 'Study', 'hit the books', 'To start studying hard.', 'Exams are next week, so it is time to hit the books.', 'He hit the books every evening after dinner.', 'We should hit the books instead of watching TV.');
INSERT INTO table_words (_id, topic_id, level, topic_0, topic_1, idiom, meaning_0, example_00, example_01, example_02) VALUES (3, 3, '1', 'Secrets', 'Talking', 'spill the beans', 'To reveal information that was meant to stay secret.', 'Who spilled the beans about the surprise party?', 'Do not spill the beans before the announcement.', 'He finally spilled the beans about his new job.');
INSERT INTO table_words (_id, topic_id, level, topic_0, topic_1, idiom, meaning_0, example_00, example_01, example_02) VALUES (4, 4, '2', 'Chance', 'Time', 'once in a blue moon', 'Very rarely.', 'My brother visits us once in a blue moon.', 'We eat out only once in a blue moon.', 'Once in a blue moon the river freezes completely.');

INSERT INTO Voca5000Words (id, keyword, type, definition, example) VALUES (1, 'achieve', 'verb', 'To succeed in reaching a goal through effort.', 'She worked hard to achieve her dream of becoming a doctor.');
INSERT INTO Voca5000Words (id, keyword, type, definition, example) VALUES (2, 'journey', 'noun', 'An act of travelling from one place to another.', 'The journey across the mountains took three days.');
INSERT INTO Voca5000Words (id, keyword, type, definition, example) VALUES (3, 'gentle', 'adjective', 'Kind, mild and careful not to cause harm.', 'Be gentle when you pick up the kitten.');

INSERT INTO IVerbsFull (baseform, pastsimple, pastpart, person3rd, gerund, definition) VALUES ('go', 'went', 'gone', 'goes', 'going', 'To move or travel from one place to another.');
INSERT INTO IVerbsFull (baseform, pastsimple, pastpart, person3rd, gerund, definition) VALUES ('write', 'wrote', 'written', 'writes', 'writing', 'To put letters, words or numbers on a surface.');
INSERT INTO IVerbsFull (baseform, pastsimple, pastpart, person3rd, gerund, definition) VALUES ('begin', 'began', 'begun', 'begins', 'beginning', 'To start doing something.');

INSERT INTO Proverbs (id, title, "desc") VALUES (1, 'Practice makes perfect.', 'Doing something again and again is the way to become really good at it.');
INSERT INTO Proverbs (id, title, "desc") VALUES (2, 'Look before you leap.', 'Think carefully about the possible results before you act.');
INSERT INTO Proverbs (id, title, "desc") VALUES (3, 'Actions speak louder than words.', 'What people do shows their true intentions better than what they say.');
