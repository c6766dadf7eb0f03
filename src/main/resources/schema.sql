-- Runs at each start. One table per DTO, named as the DTO less DTO, columns named as its properties.

CREATE TABLE IF NOT EXISTS Shop (
  shopId INT AUTO_INCREMENT PRIMARY KEY,
  categoryId INT DEFAULT 0, regionId INT DEFAULT 0, districtName VARCHAR(100),
  mainRegionName VARCHAR(100), mainRegionId INT, mainCategoryName VARCHAR(100), mainCategoryId INT,
  shopType SMALLINT, shopName VARCHAR(200), branchName VARCHAR(200), address VARCHAR(500),
  crossRoad VARCHAR(200), phoneNo VARCHAR(50), phoneNo2 VARCHAR(50), cityId SMALLINT, power SMALLINT,
  shopGroupId INT, groupFlag BOOLEAN, altName VARCHAR(200), searchName VARCHAR(200), hits INT,
  weeklyHits INT, district SMALLINT, oldChainId INT, addDate TIMESTAMP, lastDate TIMESTAMP,
  addUser INT, lastUser INT, lastIp VARCHAR(50), defaultPic VARCHAR(500), branchTotal SMALLINT,
  voteTotal SMALLINT, picTotal SMALLINT, wishTotal SMALLINT, score SMALLINT, score1 SMALLINT,
  score2 SMALLINT, score3 SMALLINT, score4 SMALLINT, avgPrice INT, priceLevel SMALLINT,
  writeUp VARCHAR(4000), similarShops VARCHAR(1000), shopTags VARCHAR(4000), primaryTag VARCHAR(200),
  dishTags VARCHAR(4000), searchKeyWord VARCHAR(500), addUserName VARCHAR(100),
  lastUserName VARCHAR(100), prevWeeklyHits INT, webSite VARCHAR(500), firstReviewId INT,
  firstUserNickName VARCHAR(100), firstUserFace VARCHAR(500), todayHits INT, monthlyHits INT,
  nearbyShops VARCHAR(1000), promoId INT, popularity INT, isUserCanUpdate BOOLEAN, glat DOUBLE,
  glng DOUBLE, canSendSms BOOLEAN, shopPower SMALLINT, nearByTags VARCHAR(1000),
  hasStaticMap BOOLEAN, minUserMana SMALLINT, businessHours VARCHAR(200), priceInfo VARCHAR(1000),
  publicTransit VARCHAR(1000), shopPowerTitle VARCHAR(100), clientType INT,
  status INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS ShopLog (
  shopId INT, logUser INT, logTime TIMESTAMP, actionType INT, remark VARCHAR(1000)
);

CREATE TABLE IF NOT EXISTS ShopCategory (
  categoryId INT PRIMARY KEY, categoryName VARCHAR(100), parentCategoryId INT, cityId INT
);

CREATE TABLE IF NOT EXISTS ShopRegion (
  regionId INT PRIMARY KEY, regionName VARCHAR(100), parentRegionId INT, cityId INT
);

CREATE TABLE IF NOT EXISTS DishMenu (
  shopId INT, dishTagName VARCHAR(200), tagCount INT, priceMap VARCHAR(1000), priceCount INT,
  finalPrice DECIMAL(12, 2), officialPrice DECIMAL(12, 2), "DESC" VARCHAR(1000), addTime TIMESTAMP,
  lastTime TIMESTAMP, defaultPicId INT, defaultPicURL VARCHAR(500), status INT,
  hidden BOOLEAN DEFAULT FALSE
);

CREATE TABLE IF NOT EXISTS SmsLog (
  cityId INT, userName VARCHAR(100), mobile VARCHAR(50), messageType INT, messageText VARCHAR(1000),
  categoryId INT, addTime TIMESTAMP
);

CREATE TABLE IF NOT EXISTS ShopStar (shopId INT PRIMARY KEY, shopPower INT);

CREATE TABLE IF NOT EXISTS ShopHonor (
  shopId INT PRIMARY KEY, honorScore INT, honorLevel INT, userMinHonor INT, userMinDays INT
);

CREATE TABLE IF NOT EXISTS CompanyInfo (
  companyInfoID INT PRIMARY KEY, companyInfoTitle VARCHAR(200), companyInfoUrl VARCHAR(500),
  beginDate TIMESTAMP, endDate TIMESTAMP, displayCity VARCHAR(100), displayCSSClass VARCHAR(100),
  displayDate TIMESTAMP, displayPower INT, jifenActivity BOOLEAN, jifenCity INT,
  companyType INT, companyId INT
);

CREATE TABLE IF NOT EXISTS ShopEvent (eventName VARCHAR(100), shopId INT);

CREATE TABLE IF NOT EXISTS AutoAuditShop (cityId INT, categoryId INT);

CREATE TABLE IF NOT EXISTS ShopChannel (cityID INT, modelID INT, reviewID INT, shopID INT, shopType INT);

CREATE TABLE IF NOT EXISTS PassByShop (userId INT, buildingId INT, shopId INT);

CREATE TABLE IF NOT EXISTS MyList (
  myListId INT AUTO_INCREMENT PRIMARY KEY, userId INT, cityId INT DEFAULT 0, type INT DEFAULT 0,
  mylistType INT DEFAULT 0, title VARCHAR(200), "DESC" VARCHAR(2000), fileName VARCHAR(500),
  categoryId INT DEFAULT 0, regionId INT DEFAULT 0, districtName VARCHAR(100), shopCount INT DEFAULT 0,
  flowerTotal INT DEFAULT 0, followNoteTotal INT DEFAULT 0, hits INT DEFAULT 0, status INT DEFAULT 0,
  lowPriority BOOLEAN DEFAULT FALSE, addDate TIMESTAMP, updateDate TIMESTAMP, auditType INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS MyListShop (
  myListId INT, shopId INT, commendReason VARCHAR(1000), orderId INT, picUrl VARCHAR(500),
  fromUrl VARCHAR(500), status INT DEFAULT 0, addDate TIMESTAMP, auditType INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS ShopTag (
  userId INT, tagName VARCHAR(100), shopId INT, isValid BOOLEAN, shopType INT, reviewId INT, tagCount INT
);

CREATE TABLE IF NOT EXISTS DishTag (
  shopId INT, userId INT, dishTag VARCHAR(100), picId INT DEFAULT 0, addTime TIMESTAMP
);

CREATE TABLE IF NOT EXISTS CityTypeTag (
  tagId INT PRIMARY KEY, cityId INT, parentCategoryId INT, secondaryCategoryId INT, tagName VARCHAR(100)
);

CREATE TABLE IF NOT EXISTS ShopSpecTag (
  shopSpecTagId INT AUTO_INCREMENT PRIMARY KEY, shopId INT, cityId INT, userId INT,
  cookieUserName VARCHAR(100), tagName VARCHAR(100), addTime TIMESTAMP
);

CREATE TABLE IF NOT EXISTS ShopModification (
  shopModificationId INT AUTO_INCREMENT PRIMARY KEY, shopId INT, userId INT, type INT, actionType INT,
  content VARCHAR(4000), addTime TIMESTAMP
);

CREATE TABLE IF NOT EXISTS PageSEOConfig (
  pageId INT PRIMARY KEY, categoryId INT, titleFormat VARCHAR(500), keywordsFormat VARCHAR(500),
  descriptionFormat VARCHAR(1000), addTime TIMESTAMP
);

CREATE TABLE IF NOT EXISTS ShopDishTag (
  shopDishTagId INT AUTO_INCREMENT PRIMARY KEY, shopId INT, userId INT, cookieUserName VARCHAR(100),
  tagName VARCHAR(100), reviewId INT DEFAULT 0, addTime TIMESTAMP
);

CREATE TABLE IF NOT EXISTS ShopProduct (
  productId INT AUTO_INCREMENT PRIMARY KEY, shopId INT, cityId INT, categoryId INT, templateId INT,
  productType INT, productName VARCHAR(200), price INT, originalPrice INT, status INT,
  addTime TIMESTAMP, lastTime TIMESTAMP
);

CREATE TABLE IF NOT EXISTS ShopProductAuditLog (
  shopProductAuditLogId INT AUTO_INCREMENT PRIMARY KEY, productId INT, auditUser INT, status INT,
  remark VARCHAR(1000), auditTime TIMESTAMP
);

CREATE TABLE IF NOT EXISTS ShopProductItemProp (productId INT, pID INT, vID INT, "VALUE" VARCHAR(1000));

CREATE TABLE IF NOT EXISTS ProductTemplate (
  templateId INT PRIMARY KEY, templateName VARCHAR(200), categoryId INT, maxProductCount INT
);

CREATE TABLE IF NOT EXISTS ShopProductPic (
  picId INT AUTO_INCREMENT PRIMARY KEY, productId INT, picUrl VARCHAR(500), addTime TIMESTAMP
);

CREATE TABLE IF NOT EXISTS MyListFlower (
  myListId INT, fromUserId INT, addDate TIMESTAMP, toUserId INT, flowerTypeId INT, shopId INT,
  paramType VARCHAR(100)
);

CREATE TABLE IF NOT EXISTS MyListFollowNote (
  followNoteId INT AUTO_INCREMENT PRIMARY KEY, mainNoteId INT, fromUserId INT, noteBody VARCHAR(4000),
  addDate TIMESTAMP, updateDate TIMESTAMP, userIP VARCHAR(50), toUserId INT, mainNoteTitle VARCHAR(200),
  originalUserId INT DEFAULT 0, grandpaId INT DEFAULT 0, userType INT, replyCount INT DEFAULT 0,
  verifyStatus INT, shopId INT, score INT, fromSiteKey VARCHAR(100)
);

CREATE TABLE IF NOT EXISTS ShopRankControl (
  cityId INT, show BOOLEAN, showMiniRank BOOLEAN, maxRankDataNum INT, maxRankNum INT, rankType INT,
  shopType INT, voteLimit INT
);

CREATE TABLE IF NOT EXISTS ShopSpecRankControl (
  specId INT PRIMARY KEY, shopType INT, cityId INT, term VARCHAR(100), termType INT, orderId INT,
  voteLimit INT, showMiniRank BOOLEAN, maxRankNum INT
);
