INSERT INTO user_info (name, age) VALUES ('Tom', 20), ('Jerry', 18), ('Spike', 20);
